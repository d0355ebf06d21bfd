package com.U.f.t.editor;

/** A JSON field read by name. */
public final class Binding {
    private final String name;

    private Binding(String name) {
        this.name = name;
    }

    public static Binding of(String name) {
        return new Binding(name);
    }

    public String name() {
        return name;
    }

    public Object convert(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
