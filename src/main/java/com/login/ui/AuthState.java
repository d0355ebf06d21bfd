package com.login.ui;

/** The state of the account login. */
public enum AuthState {
  LOGGED_OUT,
  LOGGED_IN;

  static boolean isLocked() {
    return false;
  }
}
