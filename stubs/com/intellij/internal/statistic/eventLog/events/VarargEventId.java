// Stand-in for the IDE's usage-statistics event with any of its fields; logging hands it to the event log.
package com.intellij.internal.statistic.eventLog.events;

import com.intellij.internal.statistic.eventLog.EventLogGroup;
import com.intellij.internal.statistic.eventLog.FeatureUsageLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VarargEventId {
  private final EventLogGroup group;
  private final String eventId;
  private final List<EventField<?>> fields;

  public VarargEventId(EventLogGroup group, String eventId, EventField<?>... fields) {
    this.group = group;
    this.eventId = eventId;
    this.fields = List.of(fields);
  }

  public void log(List<? extends EventPair<?>> pairs) {
    Map<String, Object> data = new LinkedHashMap<>();
    for (EventPair<?> pair : pairs) {
      if (!fields.contains(pair.field())) {
        throw new IllegalArgumentException("Field " + pair.field().getName() + " is not registered in " + eventId);
      }
      data.put(pair.field().getName(), pair.data());
    }
    FeatureUsageLogger.log(group.getId(), eventId, data);
  }
}
