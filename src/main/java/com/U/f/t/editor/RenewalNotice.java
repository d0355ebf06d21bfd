package com.U.f.t.editor;

/** A subscription whose grace period ends on {@code date}. */
public record RenewalNotice(Subscription subscription, Object date) implements LicenseNotification {
}
