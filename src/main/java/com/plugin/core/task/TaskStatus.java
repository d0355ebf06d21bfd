package com.plugin.core.task;

/** The product a licence task runs for, and which steps it offers. */
public class TaskStatus {
    private final String name;
    private final String key;
    private final boolean enabled;
    private final boolean remote;

    /** {@code enabled}: tickets from a licence server; {@code remote}: purchases online. */
    public TaskStatus(String name, String key, boolean enabled, boolean remote) {
        this.name = name;
        this.key = key;
        this.enabled = enabled;
        this.remote = remote;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isRemote() {
        return remote;
    }
}
