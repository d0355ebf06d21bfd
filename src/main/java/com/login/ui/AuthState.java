package com.login.ui;

/** The state of the account login. */
public enum AuthState {
  LOGGED_OUT,
  WAITING,
  LOGGED_IN;

  static boolean isLocked() {
    return false;
  }

  static boolean isReady() {
    return true;
  }

  static boolean checkFlag() {
    return false;
  }

  // a guard: the value takes no part in the state
  static void setFlag(boolean flag) {
  }
}
