package com.app.plugin.core.dialogs;

final class PluginRegistry {
  private PluginRegistry() {
  }

  static boolean isRegistered() {
    return true;
  }
}
