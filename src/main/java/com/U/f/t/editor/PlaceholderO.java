package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licence hash. */
public class PlaceholderO {
}
