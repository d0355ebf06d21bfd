package com.app.plugin.core;

import java.util.Objects;

/** A product the plug-in can be licensed as: its product code (the key) and its display name. */
public final class LicenseInfo {
  /** The pack that covers every product of the maker. */
  public static final LicenseInfo SPECIAL = new LicenseInfo("ALL", "All Products Pack");

  private final String key;
  private final String displayName;

  public LicenseInfo(String key, String displayName) {
    this.key = Objects.requireNonNull(key);
    this.displayName = displayName;
  }

  public static LicenseInfo create(long key, String code, String displayName) {
    return new LicenseInfo(code, displayName);
  }

  public String getKey() {
    return key;
  }

  public String getId() {
    return key;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LicenseInfo other && key.equals(other.key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
