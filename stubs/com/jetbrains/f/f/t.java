// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.f;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import com.jetbrains.f.U.F;

/** Loads the certificate of an activation code and accepts it only if the licence issuer's certificate signed it. */
public final class t {
    private static final String ISSUER = "/license/issuer.cer";
    private final CertificateFactory factory;
    private final X509Certificate issuer;

    private t(CertificateFactory factory, X509Certificate issuer) {
        this.factory = factory;
        this.issuer = issuer;
    }

    /** A loader for certificates of {@code type} (e.g. X.509). */
    public static t f(int keyHigh, String type, short keyMiddle, int keyLow) throws GeneralSecurityException, IOException {
        CertificateFactory factory = CertificateFactory.getInstance(type);
        try (InputStream in = t.class.getResourceAsStream(ISSUER)) {
            if (in == null) {
                throw new IOException("Missing " + ISSUER);
            }
            return new t(factory, (X509Certificate) factory.generateCertificate(in));
        }
    }

    /**
     * The certificate in {@code data}, held in an {@link F}; it must be signed by the issuer, carry the extended key
     * {@code usages}, and be in its validity period unless {@code anyDate}.
     */
    public Object f(byte[] data, long key, Set<String> usages, boolean anyDate) throws GeneralSecurityException {
        X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(data));
        if (!anyDate) {
            certificate.checkValidity();
        }
        certificate.verify(issuer.getPublicKey());
        List<String> held = certificate.getExtendedKeyUsage();
        if (!usages.isEmpty() && (held == null || !held.containsAll(usages))) {
            throw new CertificateException("Certificate is not meant for licences");
        }
        return new F<>(certificate);
    }

    /** Base64 (MIME: line breaks allowed) to bytes. */
    public static byte[] f(byte[] base64) {
        return Base64.getMimeDecoder().decode(base64);
    }
}
