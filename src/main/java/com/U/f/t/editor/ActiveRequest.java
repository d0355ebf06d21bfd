package com.U.f.t.editor;

/** Asks {@link LicenseValidator} whether the licence carries a hashed stamp. */
public class ActiveRequest {
}
