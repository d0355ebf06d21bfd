// Stand-in for the IDE's plug-in manager: the plug-ins installed in the IDE.
package com.intellij.ide.plugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PluginManager {
  private static final List<IdeaPluginDescriptor> PLUGINS = new CopyOnWriteArrayList<>();

  private PluginManager() {
  }

  public static IdeaPluginDescriptor[] getPlugins() {
    return PLUGINS.toArray(new IdeaPluginDescriptor[0]);
  }

  /** Called by the IDE when it loads a plug-in. */
  public static void register(IdeaPluginDescriptor descriptor) {
    PLUGINS.add(descriptor);
  }
}
