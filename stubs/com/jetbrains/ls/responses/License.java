// Stand-in for the licence server's description of a licence: its order (none for trials and free licences) and end date.
package com.jetbrains.ls.responses;

import java.util.Date;

public final class License {
    private final String orderId;
    private final Date expirationDate;

    public License(String orderId, Date expirationDate) {
        this.orderId = orderId;
        this.expirationDate = expirationDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
