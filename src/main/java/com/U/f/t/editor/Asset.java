package com.U.f.t.editor;

import com.account.license.data.AssetBase;
import com.jetbrains.ls.responses.EncodedAsset;
import com.jetbrains.ls.responses.License;

import java.util.Date;

/** A licence the licence server handed out for a product. */
public abstract class Asset implements AssetBase {
    final String productName;
    final License license;
    /** The name of the account the licence was requested for. */
    String licensee;

    Asset(String productCode, String productName, EncodedAsset encodedAsset, License license) {
        this.productName = productName;
        this.license = license;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderId() {
        return license.getOrderId();
    }

    public Date getExpirationDate() {
        return license.getExpirationDate();
    }

    @Override
    public String getName() {
        return licensee;
    }

    /** The language the licence's documents are in by default: the one the IDE runs in. */
    public String getDefaultLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }

    /** Who the licence was issued to, as its order names it. */
    public String getClient() {
        return getOrderId();
    }

    /** Whether the licence has run out (a licence without an end date never does). */
    public boolean isExpired() {
        Date end = license.getExpirationDate();
        return end != null && !end.after(new Date());
    }
}
