package com.app.plugin.core.statistics;

/** Usage events with fields of their own. */
public final class EventField {
  private EventField() {
  }

  /** The upgrade dialog: whether it offers a trial and whether it is an upgrade. */
  public static final class UsageLogger {
    private UsageLogger() {
    }

    public static void log(boolean trial, boolean upgrade) {
      LicenseMonitor.getInstance().logToggle(trial, 0L, upgrade);
    }
  }
}
