package com.U.f.t.editor;

import com.intellij.notification.NotificationAction;

/** An action a notice offers. */
public interface ActionSpec {
    NotificationAction toAction();
}
