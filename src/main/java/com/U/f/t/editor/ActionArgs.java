package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether a build of {@code referenceDate} falls within the fallback date of product {@code key}. */
public record ActionArgs(String key, Object referenceDate) {
}
