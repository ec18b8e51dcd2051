/*
 * Validates a server's chain in two stages. First the platform's default trust manager checks it
 * against the system's trusted certificates, then SecurityConfig checks that a pinned public key
 * is in it. A failure at either stage throws CertificateException and fails the handshake. Client
 * checks and accepted issuers go to the platform manager unchanged.
 */
package app.security;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The platform's certificate validation, followed by the pin check of the SecurityConfig.
 */
public final class PinningTrustManager implements X509TrustManager {

    public final SecurityConfig config;
    public final X509TrustManager platform;

    public PinningTrustManager(SecurityConfig config) {
        this.config = config;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            // Any setup failure ends in IllegalStateException, so no instance exists without a
            // platform delegate.
            if (found == null) throw new IllegalStateException("no X509TrustManager");
            this.platform = found;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // This runs first, so the pins are only checked on a chain the platform already accepts.
        // With no pins configured, accepts returns true and the second step changes nothing.
        platform.checkServerTrusted(chain, authType);
        if (!config.accepts(chain)) {
            throw new CertificateException("Certificate pinning failure: no pinned public key in the server's chain");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
