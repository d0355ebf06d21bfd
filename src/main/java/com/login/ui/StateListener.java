package com.login.ui;

/** Gives each request of the panel a {@link StateTracker} that ends the wait for it after a while. */
final class StateListener implements TriggerListener {
  private final LoginPanel panel;

  StateListener(LoginPanel panel) {
    this.panel = panel;
  }

  @Override
  public void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
    stop();
    if (task.isCancellable()) {
      panel.loginState = new StateTracker(task);
    }
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
    stop();
  }

  private void stop() {
    StateTracker tracker = panel.loginState;
    if (tracker != null && !tracker.check(0L)) {
      tracker.refresh(0L);
    }
  }
}
