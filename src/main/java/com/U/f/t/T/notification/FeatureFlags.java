package com.U.f.t.T.notification;

/** The component factory's switches; the components are always built in full. */
final class FeatureFlags {
  static boolean isReady() {
    return true;
  }

  static boolean isLocked() {
    return false;
  }

  static boolean isEnabled() {
    return true;
  }
}
