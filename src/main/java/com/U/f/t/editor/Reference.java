package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether the product {@code key} is extended. */
public record Reference(String key) {
}
