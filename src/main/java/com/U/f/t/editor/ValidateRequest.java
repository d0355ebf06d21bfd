package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether product {@code key} is licensed for a build of {@code referenceDate}. */
public record ValidateRequest(String key, java.util.Date primaryDate, java.util.Date referenceDate, boolean usesGracePeriod) {
}
