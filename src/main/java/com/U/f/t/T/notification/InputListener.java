package com.U.f.t.T.notification;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Hands each edit of the activation code on to the panel's step. */
final class InputListener implements DocumentListener {
  private static final long KEY = 0x5a3c96e1b0L;
  private final ActivationPanel panel;

  InputListener(ActivationPanel panel) {
    this.panel = panel;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    changedUpdate(e);
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    changedUpdate(e);
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
    panel.requestCode(KEY, panel.codeField.getText());
  }
}
