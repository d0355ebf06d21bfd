// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

/** A holder of one value that can be read and replaced. */
public final class F<T> {
    private T value;

    public F(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    /** The value held by {@code holder}. */
    public static <T> T valueOf(F<T> holder) {
        return holder.value;
    }
}
