// Stand-in for the IDE's com.intellij.openapi.actionSystem.impl.ActionButton: a button for an action; a popup group opens as a menu.
package com.intellij.openapi.actionSystem.impl;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;
import com.intellij.openapi.actionSystem.DefaultActionGroup;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ActionButton extends JButton {
  public static final String HIDE_DROPDOWN_ICON = "ActionButton.HIDE_DROPDOWN_ICON";

  private final AnAction action;

  public ActionButton(AnAction action) {
    super(action.getTemplatePresentation().getIcon());
    this.action = action;
    setToolTipText(action.getTemplatePresentation().getText());
    setBorderPainted(false);
    setContentAreaFilled(false);
    addActionListener(e -> perform());
  }

  private void perform() {
    if (action instanceof DefaultActionGroup group && group.isPopup()) {
      JPopupMenu menu = new JPopupMenu();
      for (AnAction child : group.getChildren()) {
        JMenuItem item = new JMenuItem(child.getTemplatePresentation().getText());
        item.addActionListener(e -> child.actionPerformed(new AnActionEvent(this)));
        menu.add(item);
      }
      menu.show(this, 0, getHeight());
    } else {
      action.actionPerformed(new AnActionEvent(this));
    }
  }
}
