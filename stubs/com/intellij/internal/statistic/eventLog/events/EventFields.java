// Stand-in for the IDE's factory of usage-statistics event fields.
package com.intellij.internal.statistic.eventLog.events;

public final class EventFields {
  public static final EventField<FusInputEvent> InputEvent = new EventField<>("input_event");

  private EventFields() {
  }

  public static EventField<Integer> Int(String name) {
    return new EventField<>(name);
  }

  public static EventField<Long> Long(String name) {
    return new EventField<>(name);
  }

  public static EventField<Boolean> Boolean(String name) {
    return new EventField<>(name);
  }

  public static EventField<String> String(String name) {
    return new EventField<>(name);
  }

  public static <T extends Enum<T>> EventField<T> Enum(String name, Class<T> type) {
    return new EventField<>(name);
  }
}
