package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licensee's name as the licence shows it before its assignee. */
public final class SuffixRequest extends Matcher {
}
