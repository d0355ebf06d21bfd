package com.U.f.t.editor;

/** The plug-in's settings; the language of documents is the setting licensing.language (none: the licence's). */
public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    private final Settings settings = new Settings();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public String getLanguage() {
            return System.getProperty("licensing.language");
        }
    }
}
