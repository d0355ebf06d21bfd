package com.login.ui;

import java.awt.CardLayout;

import javax.swing.JPanel;

/** Shows the card of the login state: logged out, the user name form, or logged in. */
final class LayoutSwitcher implements TriggerListener, SettingsConsumer {
  private final LoginPanel panel;
  private final CardLayout layout;
  private final JPanel cards;

  LayoutSwitcher(LoginPanel panel, CardLayout layout, JPanel cards) {
    this.panel = panel;
    this.layout = layout;
    this.cards = cards;
  }

  @Override
  public void accept(AuthState state) {
    layout.show(cards, DialogContext.cardOf(panel.loginService));
  }

  @Override
  public void onTrigger(long key, boolean cancelled) {
    accept(panel.loginService.getState());
  }
}
