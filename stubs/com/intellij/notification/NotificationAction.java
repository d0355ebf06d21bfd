// Stand-in for the IDE's action shown as a link in a notification.
package com.intellij.notification;

public abstract class NotificationAction {
  private final String text;

  protected NotificationAction(String text) {
    this.text = text;
  }

  public String getTemplateText() {
    return text;
  }

  public abstract void actionPerformed(Notification notification);

  public static NotificationAction createSimple(String text, Runnable action) {
    return new NotificationAction(text) {
      @Override
      public void actionPerformed(Notification notification) {
        action.run();
      }
    };
  }
}
