// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U.f.f.f.f;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import com.jetbrains.f.U.fi;

/** An RSA public key by modulus and exponent, and the check of a signature made with its private key. */
public final class U {
    private final BigInteger modulus;
    private final BigInteger exponent;

    public U(long key, boolean privateKey, BigInteger modulus, BigInteger exponent) {
        if (privateKey) {
            throw new IllegalArgumentException("Only public keys check signatures");
        }
        this.modulus = modulus;
        this.exponent = exponent;
    }

    /** Whether {@code signature} signs {@code data} under this key in {@code scheme}; longer signatures fail. */
    public static boolean f(fi scheme, U key, byte[] data, byte[] signature, long limit) throws GeneralSecurityException {
        if (signature.length > (key.modulus.bitLength() + 7) / 8) {
            return false;
        }
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(key.modulus, key.exponent));
        Signature verifier = Signature.getInstance(scheme.algorithm());
        verifier.initVerify(publicKey);
        verifier.update(data);
        return verifier.verify(signature);
    }
}
