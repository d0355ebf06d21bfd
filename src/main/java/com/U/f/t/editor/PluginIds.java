package com.U.f.t.editor;

import com.intellij.openapi.extensions.PluginId;

/** The ids the plug-in is known by in the IDE. */
public final class PluginIds {
  public static final PluginId PLUGIN_ID = PluginId.getId("com.account.security");

  private PluginIds() {
  }
}
