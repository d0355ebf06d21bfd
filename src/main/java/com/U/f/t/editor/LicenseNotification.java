package com.U.f.t.editor;

/** A notice about a licence that ends soon or has ended. */
public sealed interface LicenseNotification permits TimedNotification, PlainNotification, ExpiryNotice, RenewalNotice {
}
