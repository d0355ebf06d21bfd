/*
 * Routes every trigger to the panel's onFinished runnable, ignoring the key and the cancelled
 * flag.
 */
package com.login.ui;

final class RunnableTrigger implements TriggerListener {
  RunnableTrigger(LoginPanel loginPanel) {
    this.loginPanel = loginPanel;
  }
  @Override
  public void onTrigger(long key, boolean cancelled) {
    loginPanel.onFinished.run();
  }

  final LoginPanel loginPanel;
}
