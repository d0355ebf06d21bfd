// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

/** A signature scheme for RSA keys, by its JCA name (e.g. {@code SHA512withRSA}). */
public final class fi {
    private final String algorithm;

    private fi(String algorithm) {
        this.algorithm = algorithm;
    }

    /** The scheme named {@code algorithm}, or null if it is not an RSA scheme. */
    public static fi f(long key, String algorithm) {
        return algorithm != null && algorithm.endsWith("withRSA") ? new fi(algorithm) : null;
    }

    public String algorithm() {
        return algorithm;
    }
}
