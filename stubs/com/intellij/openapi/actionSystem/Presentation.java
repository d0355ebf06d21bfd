// Stand-in for the IDE's com.intellij.openapi.actionSystem.Presentation: an action's text, icon and client properties.
package com.intellij.openapi.actionSystem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;

public final class Presentation {
  private final Map<Object, Object> properties = new ConcurrentHashMap<>();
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
    properties.put(key, value);
  }

  public Object getClientProperty(Object key) {
    return properties.get(key);
  }
}
