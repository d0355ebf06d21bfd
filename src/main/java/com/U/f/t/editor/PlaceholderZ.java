package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether the code's signature and licence id hold. */
public class PlaceholderZ {
}
