package com.U.f.t.editor;

/** A subscription that ends in {@code days} days. */
public record ExpiryNotice(Subscription subscription, int days) implements LicenseNotification {
}
