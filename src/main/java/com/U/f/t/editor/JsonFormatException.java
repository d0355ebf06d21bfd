package com.U.f.t.editor;

import java.io.IOException;

/** JSON that does not have the expected shape. */
public final class JsonFormatException extends IOException {
    public JsonFormatException(String message) {
        super(message);
    }
}
