package com.U.f.t.editor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.DateFormat;

/** Backs a {@code Function} that writes a date for the user. */
enum DateTextFunction implements InvocationHandler {
    INSTANCE;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(args[0]);
    }
}
