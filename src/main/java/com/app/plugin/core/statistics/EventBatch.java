package com.app.plugin.core.statistics;

/** The usage events of one licence check: counted, flagged, sent and ended with its outcome. */
final class EventBatch {
  private final EventLogger logger;
  private boolean flag;
  private boolean sent;

  EventBatch(EventLogger logger) {
    this.logger = logger;
  }

  void flush() {
    logger.logCounter(0L);
  }

  void setFlag(boolean flag) {
    this.flag = flag;
  }

  void send() {
    sent = true;
    logger.logSingleFlag(0, (short) 0, flag, 0);
  }

  void end(int keyHigh, boolean value, short keyMiddle, int keyLow) {
    logger.logFlags(keyHigh, keyMiddle, keyLow, flag, value, sent);
  }
}
