package com.U.f.t.T.dialogs;

import com.login.ui.AuthState;

/**
 * The state of a value a step obtains: in progress (with an optional way to cancel it), or there (possibly null).
 */
public final class CardView<T> implements AccountState {
  private final boolean loading;
  private final T value;
  private final Runnable cancel;

  CardView(boolean loading, T value, Runnable cancel) {
    this.loading = loading;
    this.value = value;
    this.cancel = cancel;
  }

  public boolean isLoading() {
    return loading;
  }

  public boolean isBusy() {
    return loading;
  }

  public boolean isActive() {
    return loading;
  }

  public T getValue() {
    return value;
  }

  public T getData() {
    return value;
  }

  /** The account state this value stands for; {@code null} while in progress. */
  public AuthState getState() {
    return value instanceof AuthState state ? state : null;
  }

  public AuthState getAuthState() {
    return loading ? null : value == null ? AuthState.LOGGED_OUT : value instanceof AuthState s ? s : AuthState.LOGGED_IN;
  }

  /** Whether the value is still on its way, so neither account view fits. */
  public boolean isAlternate() {
    return loading;
  }

  /** Cancels the value's request, when it can be cancelled. */
  public void performAction() {
    if (cancel != null) {
      cancel.run();
    }
  }
}
