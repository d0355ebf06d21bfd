package com.ralmevio.sync;

/** Gives back the constant strings kept out of the code, each found by the key it was stored under. */
public final class Encoder {
    private static final String[] VALUES = {"X.509"};
    private final long key;

    private Encoder(long key) {
        this.key = key;
    }

    public static Encoder forKey(long key) {
        return new Encoder(key);
    }

    /** The string for the key rebuilt from its three parts, read against this encoder's key. */
    public Object decode(int keyHigh, short keyMiddle, int keyLow) {
        long part = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        return VALUES[(int) Math.floorMod(key ^ part, (long) VALUES.length)];
    }
}
