package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the day after the product {@code key} is paid up to. */
public class Wrapper {
    private final String key;

    public Wrapper(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
