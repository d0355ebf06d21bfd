// Stand-in for the IDE's com.intellij.openapi.actionSystem.AnAction: an action with its presentation.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public abstract class AnAction {
  private final Presentation presentation = new Presentation();

  protected AnAction() {
  }

  protected AnAction(String text) {
    presentation.setText(text);
  }

  protected AnAction(String text, String description, Icon icon) {
    presentation.setText(text);
    presentation.setIcon(icon);
  }

  public final Presentation getTemplatePresentation() {
    return presentation;
  }

  public abstract void actionPerformed(AnActionEvent event);
}
