package com.app.plugin.core.statistics;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

/** The plug-in's usage-event logger: one batch a licence check, one session a screen the user opens. */
public final class LicenseMonitor extends EventLogger {
  private static final LicenseMonitor INSTANCE = new LicenseMonitor();

  private LicenseMonitor() {
  }

  /** The logger, with a batch open for the licence check under way. */
  public static LicenseMonitor getInstance() {
    if (INSTANCE.batch == null) {
      INSTANCE.openBatch();
    }
    return INSTANCE;
  }

  public static void check() {
    getInstance().sendBatch();
  }

  /** Ends the licence check's batch. */
  public void stop() {
    endBatch(0L, session != null);
  }

  public void refresh() {
    closeSession();
  }

  public void notifyChanged() {
    flushBatch();
  }

  public void logEvent(EventType type, EventContext context, String label, long key, FusInputEvent inputEvent) {
    startSession(type, context, label, key, inputEvent);
  }
}
