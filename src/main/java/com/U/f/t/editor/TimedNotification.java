package com.U.f.t.editor;

/** A notice shown {@code days} days before the licence ends. */
public record TimedNotification(int days, MessageLevel level, String message) implements LicenseNotification {
}
