// Stand-in for the IDE's string helpers (com.intellij.openapi.util.text.StringUtil).
package com.intellij.openapi.util.text;

public final class StringUtil {
  private StringUtil() {
  }

  public static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }

  public static boolean isEmptyOrSpaces(String s) {
    return s == null || s.isBlank();
  }

  public static String notNullize(String s) {
    return s == null ? "" : s;
  }

  public static String stripHtml(String html, boolean convertBreaks) {
    String s = convertBreaks ? html.replaceAll("(?i)<br\\s*/?>", "\n") : html;
    return s.replaceAll("<[^>]*>", "");
  }

  public static String stripHtml(String html, String breaks) {
    return html.replaceAll("(?i)<br\\s*/?>", breaks).replaceAll("<[^>]*>", "");
  }
}
