package com.account.client.licensing;

import java.util.Date;

/** Where licences are asked for: the product, its number at the licence server, and the build's release and end dates. */
public class LicenseSource {
    private final PluginInfo pluginInfo;
    private final int productId;
    private final Date startDate;
    private final Date endDate;

    public LicenseSource(PluginInfo pluginInfo, int productId, Date startDate, Date endDate) {
        this.pluginInfo = pluginInfo;
        this.productId = productId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    public int getProductId() {
        return productId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
