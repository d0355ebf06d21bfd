package com.account.client.licensing;

/** The plug-in's messages by key (see {@link com.app.plugin.core.MessageFormatter}). */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String key, Object... params) {
        return com.app.plugin.core.MessageFormatter.format(key, params);
    }
}
