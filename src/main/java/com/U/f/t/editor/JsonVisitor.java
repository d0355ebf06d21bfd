package com.U.f.t.editor;

/** Receives the events of {@link JsonWalker}; a {@code false} answer stops or skips the walk. */
public interface JsonVisitor {
    default boolean beginObject(String key) {
        return true;
    }

    default boolean endObject(String key) {
        return true;
    }

    default boolean beginArray(String key) {
        return true;
    }

    default boolean endArray(String key) {
        return true;
    }

    boolean value(String key, String text);
}
