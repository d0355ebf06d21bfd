package com.app.plugin.core.dialogs.view.state;

import com.app.plugin.core.statistics.EventContext;

/** A dialog step that tells usage statistics which context its events belong to. */
public interface ProvidingState {
  EventContext toEventContext(int keyHigh, short keyMid, int keyLow);
}
