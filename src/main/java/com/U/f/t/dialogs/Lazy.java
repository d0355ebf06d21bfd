package com.U.f.t.dialogs;

/** A named key of a value kept in an {@link ActionContext}; T is the type of the value. */
public final class Lazy<T> {
  private final String name;

  private Lazy(String name) {
    this.name = name;
  }

  public static <T> Lazy<T> of(String name) {
    return new Lazy<>(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
