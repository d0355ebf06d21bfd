// Stand-in for the licence server's answer to a free-licence request.
package com.jetbrains.ls.responses;

import java.util.List;

import org.w3c.dom.Element;

public final class ObtainFreeLicenseResponse extends AbstractResponse {
    private EncodedAsset freeLicense;

    @Override
    public void read(Element root, String signedText) {
        super.read(root, signedText);
        List<EncodedAsset> list = assets(root, "license");
        freeLicense = list.isEmpty() ? null : list.get(0);
    }

    public EncodedAsset getFreeLicense() {
        return freeLicense;
    }
}
