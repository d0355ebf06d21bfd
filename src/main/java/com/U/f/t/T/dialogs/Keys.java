package com.U.f.t.T.dialogs;

/** A guard value the dialog's models check; it is always set. */
final class Keys {
  private static volatile String value = "";

  private Keys() {
  }

  static String get() {
    return value;
  }

  static String flag() {
    return value;
  }

  static void set(String next) {
    if (next != null) {
      value = next;
    }
  }
}
