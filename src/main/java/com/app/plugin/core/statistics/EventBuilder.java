package com.app.plugin.core.statistics;

import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.EventPair;

import java.util.ArrayList;
import java.util.List;

/** Collects the fields of one usage event; a field without a value is left out. */
final class EventBuilder {
  private final List<EventPair<?>> pairs = new ArrayList<>();

  <T> EventBuilder add(EventField<T> field, long key, T value) {
    if (value != null) {
      pairs.add(field.with(value));
    }
    return this;
  }

  List<EventPair<?>> build() {
    return pairs;
  }
}
