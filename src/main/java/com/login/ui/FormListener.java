package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;
import com.intellij.ui.components.JBTextField;

import javax.swing.JButton;
import javax.swing.JEditorPane;

/** Keeps the user name form in step with the request: its text, and the error of a failed sign-in on the field. */
final class FormListener implements TriggerListener {
  static final long DISPLAY_KEY = 0x51c3a2e7cfb2L;
  static final long STATUS_KEY = 0x4823eb0817f6L;

  private final LoginPanel panel;
  private final JEditorPane pane;
  private final JBTextField field;
  private final JButton button;

  FormListener(LoginPanel panel, JEditorPane pane, JBTextField field, JButton button) {
    this.panel = panel;
    this.pane = pane;
    this.field = field;
    this.button = button;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    pane.setText(task.getDisplayText(DISPLAY_KEY));
    button.setEnabled(task.getSourceText() == null);
  }

  @Override
  public void onOutcome(Outcome<AssetDescriptor> outcome, int keyHigh, short keyMid, int keyLow) {
    if (outcome.isPending() || outcome.isSuccess() || outcome.isCancelled() || outcome.getError() == null) {
      return;
    }
    String message = outcome.getError().getMessage();
    LoginPanel.setStatusProperty(field, STATUS_KEY, message);
    if (field.isShowing()) {
      panel.showTooltip(message, field);
    }
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
  }
}
