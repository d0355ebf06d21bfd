package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the fallback date of the product {@code key}. */
public class Holder {
    private final String key;

    public Holder(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
