package com.plugin.core.services;

/** Hands on to the plug-in's message bundle, {@link com.app.plugin.core.MessageFormatter}. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String key, Object... params) {
        return com.app.plugin.core.MessageFormatter.format(key, params);
    }
}
