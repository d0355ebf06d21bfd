package com.account.plugin.ide.dialogs;

import com.intellij.notification.Notification;
import com.intellij.notification.NotificationType;

/** A notice of the licensing plug-in; older ones of the same kind expire when a new one is shown. */
public final class AppNotification extends Notification {
    public static final String GROUP_ID = "Licensing";

    AppNotification(int keyHigh, String title, String content, short keyMid, NotificationType type, int keyLow) {
        super(GROUP_ID, title, content, type);
    }
}
