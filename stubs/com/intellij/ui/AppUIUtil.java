// Stand-in for the IDE's com.intellij.ui.AppUIUtil: the application's icon.
package com.intellij.ui;

import com.intellij.ui.scale.ScaleContext;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class AppUIUtil {
  private AppUIUtil() {
  }

  public static Icon loadApplicationIcon(ScaleContext context, int size) {
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(new Color(0x087CFA));
    g.fillRoundRect(0, 0, size, size, size / 4, size / 4);
    g.dispose();
    return new ImageIcon(image);
  }
}
