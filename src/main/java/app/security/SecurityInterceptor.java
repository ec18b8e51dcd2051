package app.security;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: checks the pins on the connection each request actually uses (a pooled
 * connection skips the trust manager). A plain-HTTP connection has no handshake and passes.
 */
public final class SecurityInterceptor implements Interceptor {

    public final SecurityConfig config;

    public SecurityInterceptor(SecurityConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Connection connection = chain.connection();
        Handshake handshake = connection == null ? null : connection.handshake();
        if (handshake != null) {
            List<Certificate> peer = handshake.peerCertificates();
            if (!config.accepts(peer.toArray(new Certificate[0]))) {
                throw new SSLPeerUnverifiedException("Certificate pinning failure for " + chain.request().url().host());
            }
        }
        return chain.proceed(chain.request());
    }
}
