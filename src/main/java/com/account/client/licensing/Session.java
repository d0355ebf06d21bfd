package com.account.client.licensing;

/** A licence check of the IDE: the product it runs for. */
public interface Session {
    PluginInfo getPluginInfo();
}
