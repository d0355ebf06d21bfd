package com.app.plugin.core.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.intellij.internal.statistic.eventLog.FeatureUsageLogger;
import com.intellij.internal.statistic.eventLog.FeatureUsageLogger.LoggedEvent;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EventLoggerTest {
  /** Waits until at least {@code count} events were logged after the first {@code from}, and returns them. */
  private static List<LoggedEvent> eventsAfter(int from, int count) throws InterruptedException {
    for (int i = 0; i < 100 && FeatureUsageLogger.getLoggedEvents().size() < from + count; i++) {
      Thread.sleep(50);
    }
    List<LoggedEvent> all = FeatureUsageLogger.getLoggedEvents();
    return all.subList(from, all.size());
  }

  private static LoggedEvent find(List<LoggedEvent> events, String id) {
    return events.stream().filter(e -> e.eventId().equals(id)).findFirst().orElseThrow(() -> new AssertionError(id + " not in " + events));
  }

  @Test
  void licenceCheckBatchAndLoginSessionAreLogged() throws Exception {
    int from = FeatureUsageLogger.getLoggedEvents().size();
    LicenseMonitor monitor = LicenseMonitor.getInstance();
    FusInputEvent click = FusInputEvent.from(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Google"));
    monitor.logEvent(EventType.LoginDialog, EventContext.LoginDialog, "Google", 0L, click);
    monitor.refresh();
    monitor.notifyChanged();
    monitor.stopSession(true, 0L);
    monitor.stop();

    List<LoggedEvent> events = eventsAfter(from, 5);
    Map<String, Object> start = find(events, "session.started").data();
    assertEquals(EventType.LoginDialog, start.get("type"));
    assertEquals(EventContext.LoginDialog, start.get("context"));
    assertEquals("Google", start.get("label"));
    assertEquals(click, start.get("input_event"));
    assertEquals(click, find(events, "input.action").data().get("input_event"));
    find(events, "counter");
    assertEquals(Boolean.TRUE, find(events, "enabled.action").data().get("flag"));
    Map<String, Object> end = find(events, "flags").data();
    assertEquals(List.of(false, false, false), List.of(end.get("flag"), end.get("second_flag"), end.get("third_flag")));
    assertEquals(start.get("session_index"), end.get("session_index"));
  }

  @Test
  void actionsAndFlagsCarryTheirFields() throws Exception {
    EventLogger logger = new EventLogger();
    int from = FeatureUsageLogger.getLoggedEvents().size();
    logger.logAction(EventType.LicenseDialog, 0L);
    logger.logFlags(0, (short) 0, 0, true, false, true);
    logger.logToggle(true, 0L, false);
    logger.logPayloadAction(false, EventPayload.Trial, 0L);
    logger.logFilter(null, 0, (short) 0, 0);

    List<LoggedEvent> events = eventsAfter(from, 5);
    assertEquals(EventType.LicenseDialog, find(events, "action").data().get("type"));
    Map<String, Object> flags = find(events, "flags").data();
    assertEquals(List.of(true, false, true), List.of(flags.get("flag"), flags.get("second_flag"), flags.get("third_flag")));
    assertEquals(Boolean.FALSE, find(events, "toggle").data().get("upgrade"));
    assertEquals(EventPayload.Trial, find(events, "payload.action").data().get("license_type"));
    Map<String, Object> filter = find(events, "filter").data();
    assertFalse(filter.containsKey("context"), "a missing value is left out");
    assertTrue((Long) filter.get("duration_ms") >= 0);
  }

  @Test
  void batchAndSessionCallsWithoutOneDoNothing() throws Exception {
    EventLogger logger = new EventLogger();
    int from = FeatureUsageLogger.getLoggedEvents().size();
    logger.closeSession();
    logger.flushBatch();
    logger.sendBatch();
    logger.setBatchFlag(true);
    logger.endBatch(0L, true);
    logger.stopSession(false, 0L);
    logger.openBatch();
    logger.setBatchFlag(true);
    logger.sendBatch();
    logger.endBatch(0L, true);
    logger.flushBatch();
    assertNull(logger.batch);

    List<LoggedEvent> events = eventsAfter(from, 2);
    assertEquals(Boolean.TRUE, find(events, "single.flag").data().get("flag"));
    Map<String, Object> end = find(events, "flags").data();
    assertEquals(List.of(true, true, true), List.of(end.get("flag"), end.get("second_flag"), end.get("third_flag")));
  }

  @Test
  void nullArgumentsAreRefusedByName() {
    EventLogger logger = new EventLogger();
    IllegalArgumentException type = assertThrows(IllegalArgumentException.class, () -> logger.logWithEvent(0, (short) 0, 0, null, null));
    assertEquals("Argument for @NotNull parameter 'type' of com/app/plugin/core/statistics/EventLogger.logWithEvent must not be null",
        type.getMessage());
    IllegalArgumentException context = assertThrows(IllegalArgumentException.class,
        () -> logger.startSession(EventType.LoginDialog, null, "x", 0L, null));
    assertEquals("Argument for @NotNull parameter 'context' of com/app/plugin/core/statistics/EventLogger.startSession must not be null",
        context.getMessage());
    assertNull(logger.session);
    assertThrows(IllegalArgumentException.class, () -> logger.logDetailedAction(true, EventType.LoginDialog, null, Event.JBA, 0L));
  }
}
