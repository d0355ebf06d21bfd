package com.licensing.client.core;

import com.account.license.data.AssetBase;

/** The licensing client's session: the state it is in, with the licence it holds (none). */
public final class Session {
    private static final Session INSTANCE = new Session();
    private final State state = new State();

    public static Session getInstance() {
        return INSTANCE;
    }

    public State getState() {
        return state;
    }

    public static final class State {
        public AssetBase getAsset() {
            return null;
        }
    }
}
