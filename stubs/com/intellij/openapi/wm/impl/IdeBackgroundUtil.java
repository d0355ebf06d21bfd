// Stand-in for the IDE's com.intellij.openapi.wm.impl.IdeBackgroundUtil: the key that keeps the IDE's background image off a component.
package com.intellij.openapi.wm.impl;

public final class IdeBackgroundUtil {
  public static final String NO_BACKGROUND = "IdeBackgroundUtil.NO_BACKGROUND";

  private IdeBackgroundUtil() {
  }
}
