package com.U.f.t.editor;

/** A licence that a task step cannot take. */
public class AssetException extends com.app.core.license.AssetException {
    public AssetException(String message) {
        super(message);
    }
}
