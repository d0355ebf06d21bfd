package com.U.f.t.T.dialogs;

import java.util.List;

/** A notice shown above a step of the licence dialog: its message (HTML allowed), actions, and whether it can be closed. */
public final class NotificationItem {
  private final String message;
  private final boolean closable;
  private final List<NotificationAction> actions;

  public NotificationItem(String message, boolean closable, NotificationAction... actions) {
    this.message = message;
    this.closable = closable;
    this.actions = List.of(actions);
  }

  public String getMessage() {
    return message;
  }

  public boolean isClosable() {
    return closable;
  }

  public List<NotificationAction> getActions() {
    return actions;
  }
}
