package com.app.plugin.core.dialogs;

final class Flags {
  private Flags() {
  }

  static boolean isOn() {
    return true;
  }

  static boolean isOff() {
    return false;
  }
}
