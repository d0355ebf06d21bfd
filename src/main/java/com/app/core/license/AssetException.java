package com.app.core.license;

/** A licence that cannot be taken: the message says why. */
public class AssetException extends Exception {
    public AssetException(String message) {
        super(message);
    }
}
