package com.U.f.t.editor;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

/** A free licence: no order and no end date. */
public final class FreeLicense extends Asset {
    FreeLicense(String productCode, String productName, EncodedAsset encodedAsset, License license) {
        super(productCode, productName, encodedAsset, license);
    }
}
