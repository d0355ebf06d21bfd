// Stand-in for the IDE's listener of the application's life: told when the application has started.
package com.intellij.ide;

import com.intellij.util.messages.Topic;

public interface AppLifecycleListener {
  Topic<AppLifecycleListener> TOPIC = new Topic<>("Application lifecycle notifications", AppLifecycleListener.class);

  default void appStarted() {
  }
}
