package com.U.f.t.T.dialogs;

/** Hands on to {@link ErrorState}. */
final class ErrorFactory {
  private ErrorFactory() {
  }

  static NotificationItem of(int keyHigh, short keyMid, int keyLow, Throwable error) {
    return ErrorState.from(keyHigh, keyMid, keyLow, error);
  }
}
