package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the assignee name. */
public class PlaceholderT {
}
