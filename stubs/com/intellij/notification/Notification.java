// Stand-in for the IDE's notification: a notice with a title, a text, a kind and actions.
package com.intellij.notification;

import java.util.ArrayList;
import java.util.List;

public class Notification {
  private final String title;
  private final String content;
  private final NotificationType type;
  private final List<NotificationAction> actions = new ArrayList<>();
  private volatile boolean expired;

  public Notification(String groupId, String title, String content, NotificationType type) {
    this.title = title;
    this.content = content;
    this.type = type;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  public NotificationType getType() {
    return type;
  }

  public Notification addAction(NotificationAction action) {
    actions.add(action);
    return this;
  }

  public List<NotificationAction> getActions() {
    return actions;
  }

  public void expire() {
    expired = true;
  }

  public boolean isExpired() {
    return expired;
  }
}
