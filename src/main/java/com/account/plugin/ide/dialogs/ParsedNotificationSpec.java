package com.account.plugin.ide.dialogs;

import com.U.f.t.editor.ActionSpec;
import com.U.f.t.editor.MessageLevel;
import com.U.f.t.editor.NotificationSpec;

import java.util.Collection;
import java.util.List;

/** A notice read from its XML form; without a title of its own it keeps the one it was shown with. */
final class ParsedNotificationSpec implements NotificationSpec {
    private final MessageLevel level;
    private final String title;
    private final String defaultTitle;
    private final String content;
    private final List<ActionSpec> actions;

    ParsedNotificationSpec(MessageLevel level, String title, String defaultTitle, String content, List<ActionSpec> actions) {
        this.level = level;
        this.title = title;
        this.defaultTitle = defaultTitle;
        this.content = content;
        this.actions = actions;
    }

    @Override
    public MessageLevel getLevel() {
        return level;
    }

    @Override
    public String getTitle() {
        return title != null ? title : defaultTitle;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public Collection<ActionSpec> getActions() {
        return actions;
    }

    @Override
    public int getPriority() {
        return level == MessageLevel.ERR ? 1 : 0;
    }
}
