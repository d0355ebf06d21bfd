// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

/** A failed exchange with the licence server. */
public class w extends Exception {
    public w(String message) {
        super(message);
    }

    public w(String message, Throwable cause) {
        super(message, cause);
    }
}
