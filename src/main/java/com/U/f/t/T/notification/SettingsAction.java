package com.U.f.t.T.notification;

import com.U.f.t.dialogs.ActionContext;
import com.app.plugin.core.MessageFormatter;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

import java.util.function.Supplier;

/** The menu action that opens the IDE's language and region settings, as the dialog's context gives them. */
final class SettingsAction extends AnAction {
  private final ActionContext context;

  SettingsAction(long key, ActionContext context) {
    super(MessageFormatter.message("license.dialog.menu.language"));
    this.context = context;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void actionPerformed(AnActionEvent event) {
    Object settings = context.get(ActionContext.LANGUAGE_SETTINGS, 0);
    if (settings instanceof Supplier<?> supplier && supplier.get() instanceof Runnable runnable) {
      runnable.run();
    }
  }
}
