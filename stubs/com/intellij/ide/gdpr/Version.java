// Stand-in for the IDE's version of an end-user agreement, "major.minor".
package com.intellij.ide.gdpr;

public record Version(int major, int minor) {
  public static final Version UNKNOWN = new Version(-1, -1);

  public static Version fromString(String text) {
    if (text == null) return UNKNOWN;
    int dot = text.indexOf('.');
    try {
      return dot < 0 ? new Version(Integer.parseInt(text.trim()), 0)
                     : new Version(Integer.parseInt(text.substring(0, dot).trim()), Integer.parseInt(text.substring(dot + 1).trim()));
    } catch (NumberFormatException e) {
      return UNKNOWN;
    }
  }

  public boolean isUnknown() {
    return major < 0;
  }

  @Override
  public String toString() {
    return isUnknown() ? "unknown" : major + "." + minor;
  }
}
