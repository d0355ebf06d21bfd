// Stand-in for the IDE's typed field of a usage-statistics event.
package com.intellij.internal.statistic.eventLog.events;

public class EventField<T> {
  private final String name;

  public EventField(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public EventPair<T> with(T data) {
    return new EventPair<>(this, data);
  }
}
