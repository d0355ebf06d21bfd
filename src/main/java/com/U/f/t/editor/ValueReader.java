package com.U.f.t.editor;

/** Asks an {@link ActionWrapper}'s licence for the client it was issued to (a String, or null). */
public final class ValueReader {
}
