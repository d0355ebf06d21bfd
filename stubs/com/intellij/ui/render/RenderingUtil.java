// Stand-in for the IDE's com.intellij.ui.render.RenderingUtil: the key of a list's own selection background.
package com.intellij.ui.render;

public final class RenderingUtil {
  public static final String CUSTOM_SELECTION_BACKGROUND = "RenderingUtil.CUSTOM_SELECTION_BACKGROUND";

  private RenderingUtil() {
  }
}
