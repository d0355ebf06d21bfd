// Stand-in for the IDE's usage-statistics event log: keeps every event it is given, so that a run can read them.
package com.intellij.internal.statistic.eventLog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeatureUsageLogger {
  /** One logged event: its group, its id and its fields by name. */
  public record LoggedEvent(String group, String eventId, Map<String, Object> data) {
  }

  private static final List<LoggedEvent> EVENTS = new CopyOnWriteArrayList<>();

  private FeatureUsageLogger() {
  }

  public static void log(String group, String eventId, Map<String, Object> data) {
    EVENTS.add(new LoggedEvent(group, eventId, data));
  }

  public static List<LoggedEvent> getLoggedEvents() {
    return EVENTS;
  }
}
