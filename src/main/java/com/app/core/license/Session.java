package com.app.core.license;

/** A licence check under way. */
public final class Session {
    private Session() {
    }
}
