package com.U.f.t.editor;

/** Asks {@link LicenseValidator} until when the product {@code key} is paid. */
public record DateRequest(String key) {
}
