package com.U.f.t.T.notification;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

/** A menu action that runs the given runnable. */
final class RunnableAction extends AnAction {
  private final Runnable runnable;

  RunnableAction(String text, Runnable runnable) {
    super(text);
    this.runnable = runnable;
  }

  @Override
  public void actionPerformed(AnActionEvent event) {
    runnable.run();
  }
}
