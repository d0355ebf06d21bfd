package com.U.f.t.editor;

import java.lang.reflect.Method;

/** Hands on to the reflective-call table, {@link ReflectionHelper}. */
final class MethodResolver {
    private MethodResolver() {
    }

    static Method find(long id, long key) {
        return ReflectionHelper.findMethod(id, key);
    }

    static Object[] args(Object... args) {
        return args;
    }

    static Object[] noArgs() {
        return ReflectionHelper.noArgs();
    }
}
