/*
 * Provider that returns a new EncryptInterceptor on each get; Holder keeps one shared provider
 * instance.
 */
package network;

import javax.inject.Provider;

public final class EncryptInterceptorProvider implements Provider {
  @Override
  public Object get() {
    return new EncryptInterceptor();
  }
  public static final class Holder {
    public static final EncryptInterceptorProvider instance = new EncryptInterceptorProvider();
  }
}
