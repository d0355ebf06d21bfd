package com.account.plugin.ide.dialogs;

import com.U.f.t.editor.ActionSpec;
import com.intellij.ide.BrowserUtil;
import com.intellij.notification.NotificationAction;

/** A link of a notice: its text and the address it opens in the browser. */
final class KeyValuePair implements ActionSpec {
    private final String text;
    private final String url;

    KeyValuePair(String text, String url) {
        this.text = text;
        this.url = url;
    }

    @Override
    public NotificationAction toAction() {
        return NotificationAction.createSimple(text, () -> BrowserUtil.browse(url));
    }
}
