// Stand-in for the IDE's plug-in id.
package com.intellij.openapi.extensions;

public record PluginId(String idString) {
  public static PluginId getId(String idString) {
    return new PluginId(idString);
  }
}
