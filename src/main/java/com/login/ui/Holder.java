package com.login.ui;

import com.intellij.ide.BrowserUtil;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/** Follows the links of the form's text: {@code #cancel} ends the request, others open in the browser. */
final class Holder implements HyperlinkListener {
  static final String CANCEL_LINK = "#cancel";

  private final LoginPanel panel;

  Holder(LoginPanel panel, JEditorPane pane) {
    this.panel = panel;
  }

  @Override
  public void hyperlinkUpdate(HyperlinkEvent e) {
    if (e.getEventType() != HyperlinkEvent.EventType.ACTIVATED) {
      return;
    }
    CancellableTask task = panel.session;
    if (CANCEL_LINK.equals(e.getDescription())) {
      if (task != null && !task.isCancelled(0L)) {
        task.cancel(0L);
      }
    } else if (e.getURL() != null) {
      BrowserUtil.browse(e.getURL().toString());
    }
  }
}
