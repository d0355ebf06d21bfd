package com.login.ui;

import javax.swing.Timer;

/** Waits for a request with a time limit: when the limit passes first, the request is cancelled. */
final class StateTracker implements Availability {
  static final int TIMEOUT_MILLIS = 120_000;

  private final Timer timer;

  StateTracker(CancellableTask task) {
    timer = new Timer(TIMEOUT_MILLIS, event -> {
      if (!task.isCancelled(0L)) {
        task.cancel(0L);
      }
    });
    timer.setRepeats(false);
    timer.start();
  }

  /** Stops waiting. */
  void refresh(long key) {
    timer.stop();
  }

  @Override
  public boolean check(long key) {
    return !timer.isRunning();
  }
}
