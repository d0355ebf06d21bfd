package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;

/** Hears a login request of the {@link Connector}: started, progressed, and finished (then {@link #onTrigger}). */
interface TriggerListener {
  void onTrigger(long key, boolean cancelled);

  default void taskChanged(int keyHigh, short keyMid, CancellableTask task, int keyLow) {
  }

  default void onOutcome(Outcome<AssetDescriptor> outcome, int keyHigh, short keyMid, int keyLow) {
  }

  default void onFinished(long key, boolean cancelled) {
    onTrigger(key, cancelled);
  }
}
