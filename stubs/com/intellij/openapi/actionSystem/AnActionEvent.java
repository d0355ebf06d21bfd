// Stand-in for the IDE's com.intellij.openapi.actionSystem.AnActionEvent: the component an action was run from.
package com.intellij.openapi.actionSystem;

import java.awt.Component;

public final class AnActionEvent {
  public AnActionEvent(Component source) {
  }
}
