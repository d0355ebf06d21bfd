// Stand-in for the licence server's answer to a trial request.
package com.jetbrains.ls.responses;

import java.util.List;

import org.w3c.dom.Element;

public final class ObtainTrialResponse extends AbstractResponse {
    private EncodedAsset trialLicense;

    @Override
    public void read(Element root, String signedText) {
        super.read(root, signedText);
        List<EncodedAsset> list = assets(root, "license");
        trialLicense = list.isEmpty() ? null : list.get(0);
    }

    public EncodedAsset getTrialLicense() {
        return trialLicense;
    }
}
