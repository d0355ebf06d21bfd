// Stand-in for a licence in a licence server's answer.
package com.jetbrains.ls.responses;

public final class EncodedAsset {
    private final License license;

    public EncodedAsset(License license) {
        this.license = license;
    }

    public License getLicense() {
        return license;
    }
}
