package com.U.f.t.T.dialogs;

/** Where a product's licence is to come from: the default source, or a chosen value. */
public final class SourceChoice {
  private final boolean isDefault;
  private final Object value;

  public SourceChoice(boolean isDefault, Object value) {
    this.isDefault = isDefault;
    this.value = value;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public Object getValue() {
    return value;
  }
}
