// Stand-in for the IDE's com.intellij.util.ui.UIUtil: whether the dark theme is on (the stand-in IDE is light).
package com.intellij.util.ui;

public final class UIUtil {
  private UIUtil() {
  }

  public static boolean isUnderDarcula() {
    return false;
  }

  public static String getCssFontDeclaration(java.awt.Font font, java.awt.Color foreground, java.awt.Color link, String liImg) {
    String css = "<style>body { font-family: '" + font.getFamily() + "'; font-size: " + font.getSize() + "pt;";
    if (foreground != null) {
      css += " color: " + String.format("#%06x", foreground.getRGB() & 0xFFFFFF) + ";";
    }
    css += " }";
    if (link != null) {
      css += " a { color: " + String.format("#%06x", link.getRGB() & 0xFFFFFF) + "; }";
    }
    return css + "</style>";
  }
}
