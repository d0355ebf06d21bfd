package com.U.f.t.T.notification;

import com.U.f.t.dialogs.ActionContext;
import com.app.plugin.core.MessageFormatter;
import com.intellij.ide.BrowserUtil;
import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

/** The menu action that opens the licensing help page. */
final class ShowAction extends AnAction {
  ShowAction(long key, ActionContext context) {
    super(MessageFormatter.message("license.dialog.menu.help"));
  }

  @Override
  public void actionPerformed(AnActionEvent event) {
    BrowserUtil.browse(MessageFormatter.message("license.dialog.help.url"));
  }
}
