// Stand-in for the IDE's com.intellij.util.ui.JBFont: the fonts of the IDE's text styles.
package com.intellij.util.ui;

import java.awt.Font;

import javax.swing.UIManager;

public class JBFont extends Font {
  private JBFont(Font font) {
    super(font);
  }

  public static JBFont regular() {
    Font font = UIManager.getFont("Label.font");
    return new JBFont(font != null ? font : new Font(Font.DIALOG, Font.PLAIN, 13));
  }

  public static JBFont medium() {
    return new JBFont(regular().deriveFont(regular().getSize2D() - 1));
  }

  public JBFont biggerOn(float size) {
    return new JBFont(deriveFont(getSize2D() + size));
  }

  public JBFont asBold() {
    return new JBFont(deriveFont(Font.BOLD));
  }

  public static JBFont h1() {
    return new JBFont(regular().deriveFont(Font.BOLD, regular().getSize2D() + 9));
  }
}
