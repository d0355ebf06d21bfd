package com.login.ui;

final class RunnableTrigger implements TriggerListener {
  RunnableTrigger(LoginPanel loginPanel) {
    this.loginPanel = loginPanel;
  }
  @Override
  public void onTrigger(long timestamp, boolean flag) {
    loginPanel.onFinished.run();
  }

  final LoginPanel loginPanel;
}
