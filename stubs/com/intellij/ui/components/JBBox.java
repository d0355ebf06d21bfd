// Stand-in for the IDE's com.intellij.ui.components.JBBox: a plain Swing Box.
package com.intellij.ui.components;

import javax.swing.Box;

public class JBBox extends Box {
  public JBBox(int axis) {
    super(axis);
  }

  public static JBBox createHorizontalBox() {
    return new JBBox(javax.swing.BoxLayout.X_AXIS);
  }

  public static JBBox createVerticalBox() {
    return new JBBox(javax.swing.BoxLayout.Y_AXIS);
  }
}
