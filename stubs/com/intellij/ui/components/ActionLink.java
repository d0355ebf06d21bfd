// Stand-in for the IDE's com.intellij.ui.components.ActionLink: a button drawn as a link.
package com.intellij.ui.components;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ActionLink extends JButton {
  public ActionLink(String text, ActionListener listener) {
    super(text);
    addActionListener(listener);
    setBorderPainted(false);
    setContentAreaFilled(false);
    setForeground(new Color(0x2470B3));
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }

  public void setExternalLinkIcon() {
    setIcon(com.intellij.icons.AllIcons.Ide.External_link_arrow);
    setHorizontalTextPosition(LEFT);
  }
}
