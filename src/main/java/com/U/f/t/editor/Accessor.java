package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the activation code as it was given. */
public final class Accessor {
}
