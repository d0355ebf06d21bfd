package com.licensing.client.core;

import com.account.license.data.AssetBase;

/** The licensing client's session: the state it is in, with the licence it holds (none until one is obtained). */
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
        private volatile AssetBase asset;

        public AssetBase getAsset() {
            return asset;
        }

        public void setAsset(AssetBase asset) {
            this.asset = asset;
        }
    }
}
