package com.U.f.t.editor;

import java.security.SecureRandom;
import java.util.HexFormat;

/** The key of licence hashes; made afresh for every run, so that no stored hash matches it. */
final class Secret {
    private static final String VALUE;

    static {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        VALUE = HexFormat.of().formatHex(bytes);
    }

    private Secret() {
    }

    static String value() {
        return VALUE;
    }
}
