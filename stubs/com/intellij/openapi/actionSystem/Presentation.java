// Stand-in for the IDE's com.intellij.openapi.actionSystem.Presentation: an action's text, icon and client properties.
package com.intellij.openapi.actionSystem;

import javax.swing.Icon;

public final class Presentation {
  private String text;
  private Icon icon;

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  public <T> void putClientProperty(Object key, T value) {
  }
}
