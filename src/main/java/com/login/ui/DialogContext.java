package com.login.ui;

import com.intellij.ide.IdeBundle;

/** Where the login panel is shown: the title it gives and the card it starts with. */
public enum DialogContext {
  /** The login page of the licence dialog. */
  DefaultLoginContext,
  /** A login dialog of its own, without the EAP consent. */
  SimpleLoginContext,
  /** Only the user name form; the panel is finished when its request ends. */
  ManualLoginContext;

  static final String FORM_CARD = "FORM_USERNAME";

  String describe(long key, String name) {
    return IdeBundle.message(this == ManualLoginContext ? "login.title.manual" : "login.title", name);
  }

  String resolve(long key, Connector connector) {
    return this == ManualLoginContext ? FORM_CARD : cardOf(connector);
  }

  /** @return the card of the connector's state */
  static String cardOf(Connector connector) {
    if (connector.getState() == AuthState.LOGGED_IN) {
      return AuthState.LOGGED_IN.name();
    }
    return connector.isFormShown() ? FORM_CARD : AuthState.LOGGED_OUT.name();
  }
}
