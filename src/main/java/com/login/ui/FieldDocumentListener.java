package com.login.ui;

import com.intellij.ui.components.JBTextField;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Clears the field's error as soon as the user edits it. */
final class FieldDocumentListener implements DocumentListener {
  private final JBTextField field;

  FieldDocumentListener(LoginPanel panel, JBTextField field) {
    this.field = field;
  }

  @Override
  public void insertUpdate(DocumentEvent e) {
    LoginPanel.setStatusProperty(field, FormListener.STATUS_KEY, null);
  }

  @Override
  public void removeUpdate(DocumentEvent e) {
    LoginPanel.setStatusProperty(field, FormListener.STATUS_KEY, null);
  }

  @Override
  public void changedUpdate(DocumentEvent e) {
  }
}
