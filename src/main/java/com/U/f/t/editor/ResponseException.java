package com.U.f.t.editor;

import com.account.client.licensing.AssetException;
import com.jetbrains.ls.responses.AbstractResponse;

/** A licence-server answer that refused a request; the detail holds the server's code and message. */
public final class ResponseException extends AssetException {
    private ResponseException(String message, String detail) {
        super(message, detail, null);
    }

    public static ResponseException create(String message, AbstractResponse response) {
        return new ResponseException(message, response.getResponseCode() + ": " + response.getMessage());
    }
}
