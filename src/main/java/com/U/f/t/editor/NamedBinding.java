package com.U.f.t.editor;

/** Takes the first value of one field, inside the object held by field {@code scope} (or the root object if null). */
final class NamedBinding implements JsonVisitor {
    private final String scope;
    private final Binding binding;
    private int depth;
    private int scopeDepth = -1;
    Object result;

    NamedBinding(String scope, Binding binding) {
        this.scope = scope;
        this.binding = binding;
    }

    @Override
    public boolean beginObject(String key) {
        depth++;
        if (scopeDepth < 0 && (scope == null ? depth == 1 : scope.equals(key))) {
            scopeDepth = depth;
        }
        return true;
    }

    @Override
    public boolean endObject(String key) {
        if (depth-- == scopeDepth) {
            scopeDepth = -1;
        }
        return true;
    }

    @Override
    public boolean beginArray(String key) {
        depth++;
        return true;
    }

    @Override
    public boolean endArray(String key) {
        depth--;
        return true;
    }

    @Override
    public boolean value(String key, String text) {
        if (depth != scopeDepth || !binding.name().equals(key)) {
            return true;
        }
        result = binding.convert(text);
        return false;
    }
}
