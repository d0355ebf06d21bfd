package com.U.f.t.editor;

/** See {@link PlaceholderO}. */
public final class EncodedValueRequest extends PlaceholderO {
}
