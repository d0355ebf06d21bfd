package com.login.ui;

/** Makes the running request the panel's {@link LoginPanel#session}. */
final class ConnectionListener implements TriggerListener {
  private final LoginPanel panel;

  ConnectionListener(LoginPanel panel) {
    this.panel = panel;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    panel.session = task;
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
  }
}
