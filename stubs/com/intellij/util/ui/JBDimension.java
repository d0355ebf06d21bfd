// Stand-in for the IDE's com.intellij.util.ui.JBDimension: a size (unscaled here).
package com.intellij.util.ui;

import java.awt.Dimension;

public class JBDimension extends Dimension {
  public JBDimension(int width, int height) {
    super(width, height);
  }
}
