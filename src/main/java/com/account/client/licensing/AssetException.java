package com.account.client.licensing;

/** A licence that could not be obtained: the message for the user, and a detail for the log (may be null). */
public class AssetException extends Exception {
    private final String detail;

    public AssetException(String message, String detail, Throwable cause) {
        super(message, cause);
        this.detail = detail;
    }

    /** The failure {@code cause} as an AssetException: itself if it is one, else one saying the licence server could not be asked. */
    public static AssetException wrap(long key, Throwable cause) {
        if (cause instanceof AssetException e) {
            return e;
        }
        return new AssetException(MessageFormatter.format("license.request.failed"), cause.getMessage(), cause);
    }

    public String getDetail() {
        return detail;
    }
}
