package com.U.f.t.editor;

/** Ends a JSON walk early once a visitor has what it wants. */
final class SkipSignal extends RuntimeException {
    SkipSignal() {
        super(null, null, false, false);
    }
}
