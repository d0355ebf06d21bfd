package com.login.ui;

import com.intellij.ui.components.JBTextField;
import com.intellij.util.ui.JBDimension;

/** The look of the login panel's text fields. */
final class InputStyles {
  private InputStyles() {
  }

  static void apply(JBTextField field) {
    field.setColumns(20);
    field.setMinimumSize(new JBDimension(200, 30));
    field.setPreferredSize(new JBDimension(260, 30));
  }
}
