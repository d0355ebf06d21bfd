package com.U.f.t.editor;

import java.util.Collection;

/** A notice to show: its level, title, text, actions and priority (negative: never as a dialog). */
public interface NotificationSpec {
    MessageLevel getLevel();

    String getTitle();

    String getContent();

    Collection<ActionSpec> getActions();

    int getPriority();
}
