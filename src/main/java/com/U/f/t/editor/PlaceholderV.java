package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licence restriction. */
public class PlaceholderV {
}
