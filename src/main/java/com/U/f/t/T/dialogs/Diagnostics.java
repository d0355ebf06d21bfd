package com.U.f.t.T.dialogs;

/** The key of one value a dialog step keeps; the type parameter is the value's type. */
public final class Diagnostics<T> {
  private final String name;

  public Diagnostics(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
