package com.U.f.t.editor;

import com.intellij.notification.NotificationType;

/** How serious a notice about the licence is. */
public enum MessageLevel {
  INFO(NotificationType.INFORMATION),
  WARN(NotificationType.WARNING),
  ERR(NotificationType.ERROR);

  private final NotificationType type;

  MessageLevel(NotificationType type) {
    this.type = type;
  }

  public NotificationType toNotificationType() {
    return type;
  }
}
