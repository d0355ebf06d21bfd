// Stand-in for the IDE's com.intellij.ui.TextIcon: a text drawn on a rounded background as an icon.
package com.intellij.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

public class TextIcon implements Icon {
  private final String text;
  private final Color foreground;
  private final Color background;
  private Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
  private int round;
  private Insets insets = new Insets(0, 0, 0, 0);

  public TextIcon(String text, Color foreground, Color background, int round) {
    this.text = text;
    this.foreground = foreground;
    this.background = background;
    this.round = round;
  }

  public void setFont(Font font) {
    this.font = font;
  }

  public void setRound(int round) {
    this.round = round;
  }

  public void setInsets(Insets insets) {
    this.insets = insets;
  }

  private FontMetrics metrics() {
    return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(font);
  }

  @Override
  public int getIconWidth() {
    return metrics().stringWidth(text) + insets.left + insets.right;
  }

  @Override
  public int getIconHeight() {
    return metrics().getHeight() + insets.top + insets.bottom;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(background);
    g2.fillRoundRect(x, y, getIconWidth(), getIconHeight(), round, round);
    g2.setColor(foreground);
    g2.setFont(font);
    g2.drawString(text, x + insets.left, y + insets.top + metrics().getAscent());
    g2.dispose();
  }
}
