// Stand-in for the IDE's input event recorded with a usage-statistics event (the way an action was invoked).
package com.intellij.internal.statistic.eventLog.events;

import java.awt.event.ActionEvent;

public record FusInputEvent(String command, int modifiers) {
  public static FusInputEvent from(ActionEvent event) {
    return event == null ? null : new FusInputEvent(event.getActionCommand(), event.getModifiers());
  }
}
