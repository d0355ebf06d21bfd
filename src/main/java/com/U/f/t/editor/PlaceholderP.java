package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the grace period in days. */
public class PlaceholderP {
}
