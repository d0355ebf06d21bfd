package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the expiry notification of product {@code key}, if one is due. */
public record Subscription(String key, Object referenceDate, String displayName, boolean isSuppressed) {
}
