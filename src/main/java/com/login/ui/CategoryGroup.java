package com.login.ui;

import java.util.List;

/** The owner of login requests: its state and those who hear about its requests. */
interface CategoryGroup {
  AuthState getState();

  List<TriggerListener> getListeners();

  List<SettingsConsumer> getObservers();
}
