package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licensee name. */
public class Matcher {
}
