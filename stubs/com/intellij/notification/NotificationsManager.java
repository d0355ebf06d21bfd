// Stand-in for the IDE's notification manager: keeps the notices shown, so that a run can read them.
package com.intellij.notification;

import java.lang.reflect.Array;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationsManager {
  private static final NotificationsManager INSTANCE = new NotificationsManager();
  private final List<Notification> shown = new CopyOnWriteArrayList<>();

  public static NotificationsManager getNotificationsManager() {
    return INSTANCE;
  }

  void show(Notification notification) {
    shown.add(notification);
    System.out.println("[notification] " + notification.getType() + ": " + notification.getTitle() + " - " + notification.getContent());
  }

  /** All notices shown so far, expired ones included. */
  public List<Notification> getShown() {
    return shown;
  }

  @SuppressWarnings("unchecked")
  public <T extends Notification> T[] getNotificationsOfType(Class<T> type, Object project) {
    return shown.stream().filter(n -> type.isInstance(n) && !n.isExpired()).toArray(n -> (T[]) Array.newInstance(type, n));
  }
}
