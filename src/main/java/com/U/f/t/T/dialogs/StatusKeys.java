package com.U.f.t.T.dialogs;

/** The keys of a request's state and its error notice. */
final class StatusKeys {
  static final Diagnostics<CardView> STATE = DialogAlignment.STATE;
  static final Diagnostics<NotificationItem> ERROR = DialogAlignment.ERROR;

  private StatusKeys() {
  }
}
