package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;
import com.intellij.ui.components.JBTextField;

/** Readies the user name field for a new request and clears it after a sign-in. */
final class PluginCellRenderer implements TriggerListener {
  private final JBTextField field;

  PluginCellRenderer(LoginPanel panel, JBTextField field) {
    this.field = field;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    field.setEnabled(task.getSourceText() == null);
    if (field.isShowing()) {
      field.requestFocusInWindow();
    }
  }

  @Override
  public void onOutcome(Outcome<AssetDescriptor> outcome, int keyHigh, short keyMid, int keyLow) {
    if (outcome.isSuccess()) {
      field.setText("");
    }
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
  }
}
