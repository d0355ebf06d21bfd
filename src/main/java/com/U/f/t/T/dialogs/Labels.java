package com.U.f.t.T.dialogs;

/** The texts of the licence dialog's list of products. */
final class Labels {
  private Labels() {
  }

  /** The text as a label shows it: none for a missing one. */
  static String format(String text) {
    return text == null ? "" : text.strip();
  }
}
