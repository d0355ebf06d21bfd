package com.U.f.t.editor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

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
}
