package com.account.license.assets;

/** Where a notice comes from: shown inside the product (as a dialog) or only as a balloon. */
public interface AssetBase {
    boolean isInProduct();
}
