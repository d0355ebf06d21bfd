package com.U.f.t.T.notification;

import com.intellij.openapi.actionSystem.DefaultActionGroup;
import com.intellij.openapi.actionSystem.impl.ActionButton;

/** The licence dialog's gear button: opens the menu of its actions. */
public final class ActionMenu extends ActionButton {
  ActionMenu(long key, DefaultActionGroup group) {
    super(group);
  }
}
