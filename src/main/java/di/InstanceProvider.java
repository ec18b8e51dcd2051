package di;

/**
 * Returns the instance given at construction on every call.
 */
public final class InstanceProvider<T>
implements zc.a_2,
a6.a_2<T> {
    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return this.instance;
    }
}
