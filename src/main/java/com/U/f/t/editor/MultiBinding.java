package com.U.f.t.editor;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Finds the first object holding a value equal to the primary binding's name and takes its fields named by the
 * alternates: one value for one alternate, an array for several.
 */
final class MultiBinding implements JsonVisitor {
    private final Binding[] alternates;
    private final Binding primary;
    private final Deque<Object[]> frames = new ArrayDeque<>();
    private Object result;

    MultiBinding(Binding[] alternates, Binding primary) {
        this.alternates = alternates;
        this.primary = primary;
    }

    @Override
    public boolean beginObject(String key) {
        frames.push(new Object[alternates.length + 1]);
        return true;
    }

    @Override
    public boolean endObject(String key) {
        Object[] frame = frames.pop();
        if (frame[alternates.length] == null) {
            return true;
        }
        result = alternates.length == 1 ? frame[0] : java.util.Arrays.copyOf(frame, alternates.length);
        return false;
    }

    @Override
    public boolean value(String key, String text) {
        Object[] frame = frames.peek();
        if (frame == null) {
            return true;
        }
        if (primary.name().equals(text)) {
            frame[alternates.length] = Boolean.TRUE;
        }
        for (int i = 0; i < alternates.length; i++) {
            if (alternates[i].name().equals(key)) {
                frame[i] = alternates[i].convert(text);
            }
        }
        return true;
    }

    Object result() {
        return result;
    }
}
