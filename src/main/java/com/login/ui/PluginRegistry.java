package com.login.ui;

import com.intellij.ui.components.JBTextField;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Submits the user name form on Enter. */
final class PluginRegistry extends KeyAdapter {
  static final long SUBMIT_KEY = 0x6d9d8c782808L ^ 0x4277cb80cc69L;

  private final LoginPanel panel;
  private final JBTextField field;

  PluginRegistry(LoginPanel panel, JBTextField field) {
    this.panel = panel;
    this.field = field;
  }

  @Override
  public void keyPressed(KeyEvent e) {
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      panel.submitForm(field, SUBMIT_KEY);
    }
  }
}
