package com.app.plugin.core;

/** What the user chose in a licence dialog. */
public enum DialogResult {
  EnterPaidLicense, StartTrial, Cancel
}
