package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether the licence is prolonged automatically. */
public final class FlagRequest {
}
