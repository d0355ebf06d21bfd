package com.app.plugin.core.statistics;

/** The kind of licence a usage event reports. */
public enum EventPayload {
  None,
  Trial,
  Commercial,
  NonCommercial,
  Student,
  Classroom,
  OpenSource,
  Personal
}
