package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether the licence metadata marks a renewable subscription. */
public final class Visitor {
}
