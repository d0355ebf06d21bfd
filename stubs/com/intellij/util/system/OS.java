// Stand-in for the IDE's com.intellij.util.system.OS (the operating system the host runs on).
package com.intellij.util.system;

import java.util.Locale;

public enum OS {
  Windows, macOS, FreeBSD, Linux, Other;

  public static final OS CURRENT = of(System.getProperty("os.name", ""));

  private static OS of(String name) {
    String lower = name.toLowerCase(Locale.ROOT);
    if (lower.startsWith("windows")) return Windows;
    if (lower.startsWith("mac")) return macOS;
    if (lower.startsWith("freebsd")) return FreeBSD;
    if (lower.startsWith("linux")) return Linux;
    return Other;
  }
}
