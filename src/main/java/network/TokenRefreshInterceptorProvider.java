/*
 * Provider that returns a new TokenRefreshInterceptor on each get; Holder keeps one shared
 * provider instance.
 */
package network;

import javax.inject.Provider;

public final class TokenRefreshInterceptorProvider implements Provider {
    @Override
    public Object get() {
        return new TokenRefreshInterceptor();
    }

    public static final class Holder {
        public static final TokenRefreshInterceptorProvider instance= new TokenRefreshInterceptorProvider();
    }
}
