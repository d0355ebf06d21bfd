package com.login.ui;

import com.intellij.ui.components.JBBox;

/** Shows the "waiting" box while a sign-in with a provider runs. */
final class BoxVisibility implements TriggerListener {
  private final LoginPanel panel;
  private final JBBox box;

  BoxVisibility(LoginPanel panel, JBBox box) {
    this.panel = panel;
    this.box = box;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    box.setVisible(task.isCancellable());
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
    CancellableTask task = panel.session;
    box.setVisible(task != null && !task.isCancelled(key) && task.isCancellable());
  }
}
