// Stand-in for the IDE's com.intellij.ui.JBColor: a colour of the light theme.
package com.intellij.ui;

import java.awt.Color;

import javax.swing.UIManager;

public class JBColor extends Color {
  public static final Color gray = new JBColor(0x808080);
  public static final Color GRAY = gray;

  public JBColor(int rgb) {
    super(rgb);
  }

  public JBColor(Color regular, Color dark) {
    super(regular.getRGB(), true);
  }

  public static JBColor namedColor(String name, Color defaultColor) {
    Color color = UIManager.getColor(name);
    return new JBColor(color != null ? color : defaultColor, defaultColor);
  }

  public static Color background() {
    Color color = UIManager.getColor("Panel.background");
    return color != null ? color : Color.WHITE;
  }
}
