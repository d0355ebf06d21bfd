package com.account.license.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.U.f.t.editor.TokenBytes;

/** Build-date stamps sent to the licence server, and the check of hashed licence stamps. */
public final class Crypto {
    private Crypto() {
    }

    /** The build date as sent to the licence server (milliseconds since the epoch). */
    public static long encrypt(int keyHigh, Date date, short keyMiddle, int keyLow) {
        return date.getTime();
    }

    /** Whether the hash is the HMAC-SHA256, under {@code secret}, of its licence's activation code. */
    public static boolean verify(long key, TokenBytes hash, byte[] secret) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        return MessageDigest.isEqual(mac.doFinal(hash.owner().getKey().getBytes(StandardCharsets.UTF_8)), hash.bytes());
    }
}
