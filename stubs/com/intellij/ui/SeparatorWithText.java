// Stand-in for the IDE's com.intellij.ui.SeparatorWithText: a line with a caption.
package com.intellij.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class SeparatorWithText extends JComponent {
  private final JLabel label = new JLabel();

  public SeparatorWithText() {
    setLayout(new BorderLayout(5, 0));
    add(label, BorderLayout.CENTER);
    add(new JSeparator(), BorderLayout.SOUTH);
  }

  public void setCaption(String caption) {
    label.setText(caption);
  }

  public void setCaptionCentered(boolean centered) {
    label.setHorizontalAlignment(centered ? SwingConstants.CENTER : SwingConstants.LEADING);
  }

  @Override
  public void setFont(java.awt.Font font) {
    super.setFont(font);
    label.setFont(font);
  }
}
