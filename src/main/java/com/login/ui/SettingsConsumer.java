/*
 * Receives an AuthState; update simply forwards to accept unless overridden.
 */
package com.login.ui;

import org.jetbrains.annotations.NotNull;

public interface SettingsConsumer {
  void accept(@NotNull AuthState state);

  default void update(@NotNull AuthState state) {
    accept(state);
  }
}
