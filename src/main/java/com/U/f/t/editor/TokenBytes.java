package com.U.f.t.editor;

/** The signed bytes of a licence hash, with the licence they belong to. */
public record TokenBytes(Node owner, byte[] bytes) {
}
