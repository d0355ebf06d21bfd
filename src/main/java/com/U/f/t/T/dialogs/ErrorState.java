package com.U.f.t.T.dialogs;

import com.app.plugin.core.MessageFormatter;

import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

/** Makes the error notice for a failed request. */
final class ErrorState {
  private ErrorState() {
  }

  static NotificationItem from(int keyHigh, short keyMid, int keyLow, Throwable error) {
    Throwable cause = error;
    while ((cause instanceof CompletionException || cause instanceof ExecutionException) && cause.getCause() != null) {
      cause = cause.getCause();
    }
    String message = cause == null ? null : cause.getMessage();
    return new NotificationItem(message == null || message.isBlank() ? MessageFormatter.message("subscription.error.unknown") : message, true);
  }
}
