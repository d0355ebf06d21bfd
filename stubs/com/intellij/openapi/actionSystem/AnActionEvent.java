// Stand-in for the IDE's com.intellij.openapi.actionSystem.AnActionEvent: the component an action was run from.
package com.intellij.openapi.actionSystem;

import java.awt.Component;

public final class AnActionEvent {
  private final Component source;

  public AnActionEvent(Component source) {
    this.source = source;
  }

  public Component getInputComponent() {
    return source;
  }
}
