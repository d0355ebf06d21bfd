package com.U.f.t.editor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Base64;

/**
 * Backs a {@code Function} that splits an activation code into its four identity parts: licence id, licence data,
 * signature and certificate (the last three in Base64), joined by '-'.
 */
enum IdentityFunction implements InvocationHandler {
    INSTANCE;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String[] parts = String.valueOf(args[0]).strip().split("-");
        if (parts.length != 4) {
            throw new IllegalArgumentException("An activation code has four parts, not " + parts.length);
        }
        return parts;
    }

    /** Whether {@code code} has the four parts of an activation code, the last three in Base64. */
    static boolean wellFormed(String code) {
        String[] parts = code.strip().split("-");
        if (parts.length != 4 || parts[0].isEmpty()) {
            return false;
        }
        try {
            for (int i = 1; i < 4; i++) {
                if (Base64.getMimeDecoder().decode(parts[i]).length == 0) {
                    return false;
                }
            }
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
