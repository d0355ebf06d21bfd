package com.app.plugin.core.statistics;

import com.intellij.internal.statistic.eventLog.EventLogGroup;
import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.EventFields;
import com.intellij.internal.statistic.eventLog.events.FusInputEvent;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;

/** The usage-event group of the licensing screens: its fields and events. */
final class UsageEvents {
  private static final EventLogGroup GROUP = new EventLogGroup("licensing.usage", 1);

  static final EventField<Integer> SESSION_INDEX = EventFields.Int("session_index");
  static final EventField<Long> DURATION = EventFields.Long("duration_ms");
  static final EventField<Boolean> FLAG = EventFields.Boolean("flag");
  static final EventField<Boolean> SECOND_FLAG = EventFields.Boolean("second_flag");
  static final EventField<Boolean> THIRD_FLAG = EventFields.Boolean("third_flag");
  static final EventField<Boolean> TRIAL = EventFields.Boolean("trial");
  static final EventField<Boolean> UPGRADE = EventFields.Boolean("upgrade");
  static final EventField<Boolean> PAIR_FIRST = EventFields.Boolean("first");
  static final EventField<Boolean> PAIR_SECOND = EventFields.Boolean("second");
  static final EventField<EventType> TYPE = EventFields.Enum("type", EventType.class);
  static final EventField<EventContext> CONTEXT = EventFields.Enum("context", EventContext.class);
  static final EventField<FusInputEvent> INPUT_EVENT = EventFields.InputEvent;
  static final EventField<String> LABEL = EventFields.String("label");
  static final EventField<EventPayload> PAYLOAD = EventFields.Enum("license_type", EventPayload.class);
  static final EventField<Event> DETAIL = EventFields.Enum("detail", Event.class);
  static final EventField<EventSubject> SUBJECT = EventFields.Enum("subject", EventSubject.class);

  static final VarargEventId FLAGS_EVENT = event("flags", FLAG, SECOND_FLAG, THIRD_FLAG);
  static final VarargEventId TOGGLE_EVENT = event("toggle", TRIAL, UPGRADE);
  static final VarargEventId COUNTER_EVENT = event("counter");
  static final VarargEventId PING_EVENT = event("ping");
  static final VarargEventId PAIR_EVENT = event("pair", PAIR_FIRST, PAIR_SECOND);
  static final VarargEventId SINGLE_FLAG_EVENT = event("single.flag", FLAG);
  static final VarargEventId TYPED_EVENT = event("typed", TYPE, CONTEXT);
  static final VarargEventId ACTION_EVENT = event("action", TYPE);
  static final VarargEventId ACTION_INFO_EVENT = event("action.info", TYPE, CONTEXT);
  static final VarargEventId INPUT_ACTION_EVENT = event("input.action", INPUT_EVENT, CONTEXT, TYPE);
  static final VarargEventId SESSION_START_EVENT = event("session.started", CONTEXT, LABEL, INPUT_EVENT, TYPE);
  static final VarargEventId DETAILED_ACTION_EVENT = event("detailed.action", FLAG, TYPE, PAYLOAD, DETAIL);
  static final VarargEventId ENABLED_ACTION_EVENT = event("enabled.action", FLAG, TYPE);
  static final VarargEventId PAYLOAD_ACTION_EVENT = event("payload.action", FLAG, PAYLOAD);
  static final VarargEventId PAYLOAD_INFO_EVENT = event("payload.info", FLAG, PAYLOAD, CONTEXT);
  static final VarargEventId IDLE_EVENT = event("idle");
  static final VarargEventId RESET_EVENT = event("reset");
  static final VarargEventId OPEN_EVENT = event("open");
  static final VarargEventId SUBJECT_EVENT = event("subject", SUBJECT);
  static final VarargEventId FILTER_EVENT = event("filter", CONTEXT);

  private static volatile int state = 1;

  private UsageEvents() {
  }

  private static VarargEventId event(String id, EventField<?>... fields) {
    EventField<?>[] all = new EventField<?>[fields.length + 2];
    all[0] = SESSION_INDEX;
    all[1] = DURATION;
    System.arraycopy(fields, 0, all, 2, fields.length);
    return GROUP.registerVarargEvent(id, all);
  }

  static int primaryState() {
    return state;
  }

  static int secondaryState() {
    return 0;
  }

  static void updateState(int value) {
    state = value;
  }
}
