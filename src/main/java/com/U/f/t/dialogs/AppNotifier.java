package com.U.f.t.dialogs;

final class AppNotifier {
  private AppNotifier() {
  }

  static boolean isEnabled() {
    return true;
  }

  static boolean isDisabled() {
    return false;
  }

  static boolean isSuspended() {
    return false;
  }
}
