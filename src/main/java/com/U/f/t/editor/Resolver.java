package com.U.f.t.editor;

/** Asks {@link LicenseValidator} for the licence id; {@link #handler} finds the licence that supersedes a code (none is known). */
public final class Resolver {
    static final java.lang.reflect.InvocationHandler handler = (proxy, method, args) -> null;
}
