// Stand-in for the IDE's group of usage-statistics events.
package com.intellij.internal.statistic.eventLog;

import com.intellij.internal.statistic.eventLog.events.EventField;
import com.intellij.internal.statistic.eventLog.events.VarargEventId;

public final class EventLogGroup {
  private final String id;

  public EventLogGroup(String id, int version) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public VarargEventId registerVarargEvent(String eventId, EventField<?>... fields) {
    return new VarargEventId(this, eventId, fields);
  }
}
