package com.U.f.t.editor;

/** A notice with a message only. */
public record PlainNotification(String message) implements LicenseNotification {
}
