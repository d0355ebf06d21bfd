package com.U.f.t.editor;

/** Checks the code's signature and licence id (see {@link PlaceholderZ}). */
public final class CheckRequest extends PlaceholderZ {
}
