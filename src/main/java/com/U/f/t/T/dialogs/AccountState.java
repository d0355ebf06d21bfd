package com.U.f.t.T.dialogs;

import com.login.ui.AuthState;

/** The account state a step shows: still being found out, or signed in or out. */
public interface AccountState {
  boolean isBusy();

  AuthState getAuthState();
}
