package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licence metadata stamp. */
public final class ReadStringRequest {
}
