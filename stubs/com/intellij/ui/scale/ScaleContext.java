// Stand-in for the IDE's com.intellij.ui.scale.ScaleContext: the scale of the screen (always 1 here).
package com.intellij.ui.scale;

public final class ScaleContext {
  private ScaleContext() {
  }

  public static ScaleContext create() {
    return new ScaleContext();
  }
}
