package com.U.f.t.editor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/** Reads fields of the JSON licence data carried by an activation code. */
final class LicensePayload {
    private LicensePayload() {
    }

    /** One top-level field; or, with further fields, those of the object that holds a value equal to {@code field}'s name. */
    static Object lookup(byte[] data, Binding field, Binding... fields) throws Throwable {
        return fields.length == 0 ? JsonWalker.parse(data, field) : JsonWalker.parseAny(data, field, fields);
    }

    /** The format of dates in licence data. */
    static DateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        return format;
    }
}
