package com.plugin.ide.core.ui;

/** What a button of the licence dialog does when pressed. */
@FunctionalInterface
public interface ActionHandler {
  void handle();
}
