/*
 * Provider that returns a new DecryptInterceptor on each get; Holder keeps one shared provider
 * instance.
 */
package network;

import javax.inject.Provider;

public final class DecryptInterceptorProvider implements Provider {
    @Override
    public Object get() {
        return new DecryptInterceptor();
    }

    public static final class Holder {
        public static final DecryptInterceptorProvider instance = new DecryptInterceptorProvider();
    }
}
