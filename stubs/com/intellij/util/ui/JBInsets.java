// Stand-in for the IDE's com.intellij.util.ui.JBInsets: insets (unscaled here).
package com.intellij.util.ui;

import java.awt.Insets;

public class JBInsets extends Insets {
  public JBInsets(int top, int left, int bottom, int right) {
    super(top, left, bottom, right);
  }

  public static JBInsets emptyInsets() {
    return new JBInsets(0, 0, 0, 0);
  }

  public static JBInsets create(java.util.function.Supplier<Insets> insets, Insets defaultInsets) {
    Insets value = insets.get();
    if (value == null) {
      value = defaultInsets;
    }
    return new JBInsets(value.top, value.left, value.bottom, value.right);
  }
}
