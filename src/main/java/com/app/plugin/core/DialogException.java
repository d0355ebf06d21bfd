package com.app.plugin.core;

/** A licence dialog that ended without a licence: cancelled by the user, or refused with details. */
public class DialogException extends RuntimeException {
  private final boolean cancelled;
  private final String details;

  public DialogException(boolean cancelled, String details) {
    super(details);
    this.cancelled = cancelled;
    this.details = details;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public String getDetails() {
    return details;
  }
}
