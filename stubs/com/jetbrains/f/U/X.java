// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

/** A licence in a licence server's answer that cannot be read. */
public class X extends Exception {
    public X(String message) {
        super(message);
    }
}
