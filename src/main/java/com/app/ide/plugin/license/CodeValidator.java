package com.app.ide.plugin.license;

/** Tells whether a typed activation code is worth submitting: not blank, and only of the characters a code holds. */
public final class CodeValidator {
  public boolean validate(String code) {
    String trimmed = code == null ? "" : code.trim();
    return !trimmed.isEmpty() && trimmed.chars().allMatch(c -> c > ' ' && c < 127 || c == '\n' || c == '\r');
  }
}
