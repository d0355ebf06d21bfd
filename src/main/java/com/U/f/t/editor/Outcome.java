package com.U.f.t.editor;

import org.jetbrains.annotations.Nullable;

/** The outcome of a request: still pending, done with a value, failed, or cancelled. */
public final class Outcome<T> {
  private static final Outcome<?> PENDING = new Outcome<>(null, null, false);
  private static final Outcome<?> CANCELLED = new Outcome<>(null, null, true);

  private final T value;
  private final Exception error;
  private final boolean cancelled;

  private Outcome(T value, Exception error, boolean cancelled) {
    this.value = value;
    this.error = error;
    this.cancelled = cancelled;
  }

  @SuppressWarnings("unchecked")
  public static <T> Outcome<T> pending() {
    return (Outcome<T>) PENDING;
  }

  @SuppressWarnings("unchecked")
  public static <T> Outcome<T> cancelled() {
    return (Outcome<T>) CANCELLED;
  }

  public static <T> Outcome<T> success(@Nullable T value) {
    return new Outcome<>(value, null, false);
  }

  public static <T> Outcome<T> failure(Exception error) {
    return new Outcome<>(null, error, false);
  }

  public boolean isPending() {
    return this == PENDING;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public boolean isSuccess() {
    return !isPending() && !cancelled && error == null;
  }

  @Nullable
  public T getValue() {
    return value;
  }

  @Nullable
  public Exception getError() {
    return error;
  }
}
