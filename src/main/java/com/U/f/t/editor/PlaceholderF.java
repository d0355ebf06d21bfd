package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the assignee e-mail. */
public class PlaceholderF {
}
