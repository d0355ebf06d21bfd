package com.U.f.t.T.dialogs;

/** Makes the states of a step's values. */
public final class FormFactory {
  private FormFactory() {
  }

  public static <T> CardView<T> of(T value) {
    return new CardView<>(false, value, null);
  }

  public static <T> CardView<T> build(T value) {
    return of(value);
  }

  public static <T> CardView<T> loading() {
    return new CardView<>(true, null, null);
  }

  public static <T> CardView<T> loading(Runnable cancel) {
    return new CardView<>(true, null, cancel);
  }

  public static <T> CardView<T> pending() {
    return loading();
  }
}
