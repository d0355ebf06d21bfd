package com.U.f.t.T.dialogs;

import com.login.ui.AuthState;

/**
 * A step that needs the signed-in account: UPDATE_STATE is the account state (loading while the sign-in runs),
 * STATUS what is known of the account.
 */
public abstract class ActionRunner extends NotificationModel {
  public static final Diagnostics<CardView<AuthState>> UPDATE_STATE = new Diagnostics<>("authState");
  public static final Diagnostics<CardView> STATUS = new Diagnostics<>("status");

  /** Starts the sign-in. */
  public abstract void execute(long key);

  /** Opens the account's page. */
  public abstract void navigate(long key);

  /** Stops waiting for the sign-in. */
  public abstract void stopWaiting(int high, short mid, int low);
}
