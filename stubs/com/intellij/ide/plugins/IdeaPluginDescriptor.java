// Stand-in for the IDE's description of an installed plug-in.
package com.intellij.ide.plugins;

import com.intellij.openapi.extensions.PluginId;

public interface IdeaPluginDescriptor {
  PluginId getPluginId();

  /** The product code of a paid plug-in, null for a free one. */
  String getProductCode();

  boolean isEnabled();
}
