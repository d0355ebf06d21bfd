// Stand-in for the IDE's com.intellij.ui.components.JBTextField: a text field with a grey hint while empty.
package com.intellij.ui.components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;

public class JBTextField extends JTextField {
  private final EmptyText emptyText = new EmptyText();

  public EmptyText getEmptyText() {
    return emptyText;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (getText().isEmpty() && emptyText.text != null) {
      Insets insets = getInsets();
      g.setColor(Color.GRAY);
      g.drawString(emptyText.text, insets.left, insets.top + g.getFontMetrics().getAscent());
    }
  }

  public static final class EmptyText {
    private String text;

    public EmptyText setText(String text) {
      this.text = text;
      return this;
    }

    public String getText() {
      return text;
    }
  }
}
