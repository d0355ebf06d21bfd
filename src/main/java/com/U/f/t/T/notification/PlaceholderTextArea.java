/*
 * Multi-line text area that paints gray placeholder text while it is empty and, when a feature
 * flag is on, turns Enter into a click on the owning panel's confirm button.
 */
package com.U.f.t.T.notification;

import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBTextArea;
import com.intellij.util.ui.JBUI;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;

import javax.accessibility.AccessibleContext;

import org.jetbrains.annotations.Nls;

class PlaceholderTextArea extends JBTextArea {
  private final char[] myPlaceHolder;
  final ActivationPanel panel;

  PlaceholderTextArea(ActivationPanel panel, int rows, @Nls int columns, String placeholder) {
    super(rows, columns);
    this.panel = panel;
    myPlaceHolder = placeholder.toCharArray();
    AccessibleContext context = getAccessibleContext();
    // The placeholder text also serves as the accessible description.
    context.setAccessibleDescription(placeholder);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    //noinspection ConstantConditions
    if (getText().isEmpty()) {
      // Saved so the finally block can restore them for later painting with the same Graphics.
      Color color = g.getColor();
      Font font = g.getFont();
      try {
        g.setColor(JBColor.GRAY);
        ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        FontMetrics fontMetrics = g.getFontMetrics();
        // Scaled insets of 9 and 6; adding the ascent puts the tops of the glyphs at the 6-pixel
        // inset.
        g.drawChars(myPlaceHolder, 0, myPlaceHolder.length, JBUI.scale(9), JBUI.scale(6) + fontMetrics.getAscent());
      }
      finally {
        g.setColor(color);
        g.setFont(font);
      }
    }
  }

  @Override
  protected void processKeyEvent(KeyEvent e) {
    // With the flag off, all keys keep the default text area behavior.
    if (!FeatureFlags.isEnabled()) {
      super.processKeyEvent(e);
      return;
    }
    // Enter presses the panel's default button instead of inserting a line break
    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      // Only the press clicks the button; the typed and released Enter events are also dropped, so
      // no newline appears.
      if (e.getID() == KeyEvent.KEY_PRESSED) {
        panel.confirmButton.doClick();
      }
      return;
    }
    super.processKeyEvent(e);
  }
}
