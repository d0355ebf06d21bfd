// Stand-in for the IDE's kind of a notification balloon.
package com.intellij.notification;

public enum NotificationType {
  INFORMATION, WARNING, ERROR
}
