package com.app.plugin.core.statistics;

/** The screen or action a usage event is about. */
public enum EventType {
  LicenseDialog,
  LoginDialog
}
