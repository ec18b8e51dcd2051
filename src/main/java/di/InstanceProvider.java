/*
 * Provider that returns the instance given at construction, null included, on every get.
 */
package di;

public final class InstanceProvider<T>
implements javax.inject.Provider<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
