package com.U.f.t.T.notification;

import com.intellij.ui.EditorNotificationPanel;
import com.intellij.ui.InlineBanner;

/** The notice a step panel shows: an inline banner with the panel's font. */
final class NotificationBanner extends InlineBanner {
  NotificationBanner(NotificationPanelBase<?> owner, String message, EditorNotificationPanel.Status status) {
    super(message, status);
    setFont(owner.getFont());
  }
}
