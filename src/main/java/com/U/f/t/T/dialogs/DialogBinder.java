package com.U.f.t.T.dialogs;

import com.login.ui.Connector;

/** Keeps the title and message of the list of products in step with the account login. */
final class DialogBinder {
  private DialogBinder() {
  }

  static void bind(SessionBase presenter, Connector connector, long key) {
    connector.observe(state -> {
      presenter.setValue(key, ComponentModel.TITLE, Labels.format(connector.getTitle()));
      presenter.setValue(key, ComponentModel.MESSAGE, Labels.format(connector.getMessage()));
    }, key);
  }
}
