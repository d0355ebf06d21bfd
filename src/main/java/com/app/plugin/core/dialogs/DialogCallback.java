package com.app.plugin.core.dialogs;

/** Runs the licence check for a controller; the key is where the check derives its keys from. */
public interface DialogCallback {
  void applyFlag(PluginController controller, long key);
}
