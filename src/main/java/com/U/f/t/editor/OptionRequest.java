package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for an option of the licence. */
public record OptionRequest(Binding argument) {
}
