// Stand-in for the IDE's com.intellij.openapi.actionSystem.DefaultActionGroup: a list of actions, shown as a popup menu if asked.
package com.intellij.openapi.actionSystem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class DefaultActionGroup extends AnAction {
  private final List<AnAction> actions = new ArrayList<>();
  private boolean popup;

  public DefaultActionGroup(String text, String description, Icon icon) {
    super(text, description, icon);
  }

  public void add(AnAction action) {
    if (action != null) {
      actions.add(action);
    }
  }

  public List<AnAction> getChildren() {
    return List.copyOf(actions);
  }

  public void setPopup(boolean popup) {
    this.popup = popup;
  }

  public boolean isPopup() {
    return popup;
  }

  @Override
  public void actionPerformed(AnActionEvent event) {
  }
}
