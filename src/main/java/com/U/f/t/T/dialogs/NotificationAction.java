package com.U.f.t.T.dialogs;

import com.U.f.t.dialogs.ActionContext;

import java.util.function.Consumer;

/** An action a notice offers: its text and what it does with the dialog's context. */
public final class NotificationAction {
  private final String text;
  private final Consumer<ActionContext> handler;

  public NotificationAction(String text, Consumer<ActionContext> handler) {
    this.text = text;
    this.handler = handler;
  }

  public String getText() {
    return text;
  }

  public Consumer<ActionContext> getHandler() {
    return handler;
  }
}
