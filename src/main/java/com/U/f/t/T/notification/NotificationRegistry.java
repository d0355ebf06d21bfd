package com.U.f.t.T.notification;

import com.intellij.ui.InlineBanner;
import com.intellij.ui.components.JBPanel;

/** Makes the area that holds a step's notices, and readies each banner put in it. */
final class NotificationRegistry {
  private NotificationRegistry() {
  }

  static JBPanel<?> createPanel() {
    return ComponentFactory.createPanel();
  }

  static void prepareBanner(InlineBanner banner) {
    banner.setOpaque(true);
  }
}
