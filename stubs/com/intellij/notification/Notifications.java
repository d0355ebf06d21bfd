// Stand-in for the IDE's notification bus: a notice posted here is shown by the NotificationsManager.
package com.intellij.notification;

public interface Notifications {
  final class Bus {
    private Bus() {
    }

    public static void notify(Notification notification) {
      NotificationsManager.getNotificationsManager().show(notification);
    }
  }
}
