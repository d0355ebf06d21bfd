package com.login.ui;

import com.intellij.ui.JBColor;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/** The buttons of the login panel. */
final class ButtonFactory {
  static final Color foreground = JBColor.gray;

  private ButtonFactory() {
  }

  static JButton create(String text, ActionListener listener, long key) {
    JButton button = new JButton(text);
    button.addActionListener(listener);
    button.setFocusable(true);
    return button;
  }
}
