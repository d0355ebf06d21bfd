package com.app.shared.common;

/** The licence chosen on a product's steps. */
public final class Selection {
  private final Object value;

  public Selection(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
