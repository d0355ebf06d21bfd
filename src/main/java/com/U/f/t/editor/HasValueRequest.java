package com.U.f.t.editor;

/** See {@link ActiveRequest}. */
public final class HasValueRequest extends ActiveRequest {
}
