package com.U.f.t.editor;

import com.account.client.licensing.PluginInfo;
import com.account.client.licensing.Session;

import java.util.Map;

/** A licence check for the IDE together with its paid plug-ins: each product's licence state by its code. */
public final class BackgroundTask implements Session {
    private final PluginInfo pluginInfo;
    private final Map<String, PluginInfo> plugins;

    public BackgroundTask(PluginInfo pluginInfo, Map<String, PluginInfo> plugins) {
        this.pluginInfo = pluginInfo;
        this.plugins = plugins;
    }

    /** The checks running detached from the IDE's own; none in this build. */
    static Session[] getSessions() {
        return null;
    }

    @Override
    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    PluginInfo findPluginInfo(String productCode) {
        return plugins.get(productCode);
    }
}
