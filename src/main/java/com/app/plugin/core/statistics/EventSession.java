package com.app.plugin.core.statistics;

import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

/** A screen the user opened: logged again when refreshed, and with its outcome when finished. */
final class EventSession {
  private final EventLogger logger;
  private final EventType type;
  private final EventContext context;
  private final String label;
  private final FusInputEvent inputEvent;

  EventSession(EventLogger logger, EventType type, EventContext context, String label, FusInputEvent inputEvent) {
    this.logger = logger;
    this.type = type;
    this.context = context;
    this.label = label;
    this.inputEvent = inputEvent;
  }

  String getLabel() {
    return label;
  }

  void refresh() {
    logger.logInputAction(inputEvent, context, 0L, type);
  }

  void finish(boolean value, int keyHigh, short keyMiddle, int keyLow) {
    long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    logger.logEnabledAction(value, type, key);
  }
}
