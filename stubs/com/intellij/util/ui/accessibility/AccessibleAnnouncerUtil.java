// Stand-in for the IDE's com.intellij.util.ui.accessibility.AccessibleAnnouncerUtil: screen-reader announcements (none without a reader).
package com.intellij.util.ui.accessibility;

import java.awt.Component;

public final class AccessibleAnnouncerUtil {
  private AccessibleAnnouncerUtil() {
  }

  public static boolean isAnnouncingAvailable() {
    return false;
  }

  public static void announce(Component component, String text, boolean interrupt) {
  }
}
