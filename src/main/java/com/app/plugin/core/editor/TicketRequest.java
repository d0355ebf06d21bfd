package com.app.plugin.core.editor;

import java.util.function.Consumer;

/** Asks the licence-server step for a ticket: the dialog's title, and whom to tell when the ticket's state changes. */
public final class TicketRequest {
  private final String title;
  private final Consumer<Object> listener;

  public TicketRequest(String title, Consumer<Object> listener) {
    this.title = title;
    this.listener = listener;
  }

  public String getTitle() {
    return title;
  }

  public Consumer<Object> getListener() {
    return listener;
  }
}
