// Stand-in for the IDE's com.intellij.ui.components.JBBox: a plain Swing Box.
package com.intellij.ui.components;

import javax.swing.Box;

public class JBBox extends Box {
  public JBBox(int axis) {
    super(axis);
  }
}
