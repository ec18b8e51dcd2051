package app.security;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Set;

/**
 * The pins the API client accepts: Base64 SHA-256 hashes of a certificate's public key
 * (SubjectPublicKeyInfo), as OkHttp's CertificatePinner writes them after "sha256/". With no
 * pins, only the platform's certificate validation applies.
 */
public final class SecurityConfig {

    public final Set<String> pins;

    public SecurityConfig(Set<String> pins) {
        this.pins = pins == null ? Collections.<String>emptySet() : pins;
    }

    /**
     * Whether a chain passes: true when nothing is pinned, or when one of its certificates has a
     * pinned public key.
     */
    public boolean accepts(Certificate[] chain) {
        if (pins.isEmpty()) return true;
        if (chain == null) return false;
        for (Certificate certificate : chain) {
            if (pins.contains(pin(certificate))) return true;
        }
        return false;
    }

    public static String pin(Certificate certificate) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
