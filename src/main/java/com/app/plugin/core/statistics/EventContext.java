package com.app.plugin.core.statistics;

/** Where in the plug-in a usage event happened. */
public enum EventContext {
  LicenseDialog,
  LoginDialog
}
