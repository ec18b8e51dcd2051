/*
 * Turns any Provider into a single-instance one. The first get calls the wrapped provider, stores
 * the result in value and drops the provider. Later calls return the stored object. A private
 * sentinel marks the empty state, so a null result is cached too.
 */
package di;

public final class ScopedProvider<T>
implements javax.inject.Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile javax.inject.Provider<T> provider;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * A nested get on the same thread during provider.get() can set value first; the outer result
     * must then be that same object.
     */
    public static Object checkResult(Object object, Object result) {
        boolean initialized = object != UNINITIALIZED;
        if (!initialized) return result;
        if (object == result) return result;
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + object + " & " + result + ". This is likely due to a circular dependency.");
    }

    // Double-checked locking: the wrapped provider is called at most once.
    @Override
    public T get() {
        Object result = this.value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.value;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    ScopedProvider.checkResult(this.value, result);
                    this.value = result;
                    // Releasing the provider lets its dependencies be garbage-collected once the
                    // value exists.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}
