package com.U.f.t.editor;

import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A bought licence (it has an order); once it has run out it still covers builds released before its end. */
public final class PaidLicense extends Asset {
    final Date startDate;

    PaidLicense(String productCode, String productName, String currentProductCode, Date startDate, Date endDate,
                EncodedAsset encodedAsset, License license) {
        super(productCode, productName, encodedAsset, license);
        this.startDate = startDate;
    }

    @Override
    public boolean isExpired() {
        return super.isExpired() && license.getExpirationDate().before(startDate);
    }
}
