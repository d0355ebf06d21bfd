package com.account.client.licensing;

import com.account.license.data.AssetBase;

/** A product whose licence is checked: its code, the IDE product it belongs to, and the licence it holds (null while none). */
public class PluginInfo {
    private final String id;
    private final Product product;
    private final AssetBase assetBase;

    public PluginInfo(String id, Product product, AssetBase assetBase) {
        this.id = id;
        this.product = product;
        this.assetBase = assetBase;
    }

    public String getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public AssetBase getAssetBase() {
        return assetBase;
    }

    /** An IDE product by its code. */
    public record Product(String code) {
        public String getCode() {
            return code;
        }
    }
}
