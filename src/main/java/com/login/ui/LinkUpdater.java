package com.login.ui;

import com.intellij.ui.components.ActionLink;

/** Shows the link that cancels the running request while one runs. */
final class LinkUpdater implements TriggerListener {
  private final LoginPanel panel;
  private final ActionLink link;

  LinkUpdater(LoginPanel panel, ActionLink link) {
    this.panel = panel;
    this.link = link;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    link.setVisible(true);
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
    CancellableTask task = panel.session;
    link.setVisible(task != null && !task.isCancelled(key));
  }
}
