package com.U.f.t.editor;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

/** A trial licence: it ends on its expiration date. */
public final class TrialLicense extends Asset {
    TrialLicense(String productCode, String productName, EncodedAsset encodedAsset, License license) {
        super(productCode, productName, encodedAsset, license);
    }
}
