// Stand-in for the IDE's com.intellij.ui.ClientProperty: sets a Swing client property.
package com.intellij.ui;

import javax.swing.JComponent;

public final class ClientProperty {
  private ClientProperty() {
  }

  public static <T> void put(JComponent component, Object key, T value) {
    component.putClientProperty(key, value);
  }
}
