package com.account.client.licensing;

/** A refusal to show as it is: the text comes from the licence server or says why no request could be made. */
public class LicenseError extends AssetException {
    public LicenseError(String message) {
        super(message, null, null);
    }
}
