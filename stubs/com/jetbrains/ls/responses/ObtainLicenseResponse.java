// Stand-in for the licence server's answer to a request for an account's licences.
package com.jetbrains.ls.responses;

import java.util.Collection;
import java.util.List;

import org.w3c.dom.Element;

public final class ObtainLicenseResponse extends AbstractResponse {
    private List<EncodedAsset> assets = List.of();

    @Override
    public void read(Element root, String signedText) {
        super.read(root, signedText);
        assets = assets(root, "license");
    }

    public Collection<EncodedAsset> getAssets() {
        return assets;
    }
}
