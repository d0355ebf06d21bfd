// Stand-in for the IDE's icon set com.intellij.icons.AllIcons: the few icons the plug-in uses, drawn plainly.
package com.intellij.icons;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public final class AllIcons {
  private AllIcons() {
  }

  public static final class General {
    public static final Icon SuccessLogin = new Dot(new Color(0x59A869), 48);
    public static final Icon NotificationWarning = new Dot(new Color(0xEDA200), 16);
    public static final Icon GearPlain = new Dot(new Color(0x6C707E), 16);

    private General() {
    }
  }

  public static final class Ide {
    public static final Icon External_link_arrow = new Dot(new Color(0x6C707E), 8);

    private Ide() {
    }
  }

  private record Dot(Color color, int size) implements Icon {
    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.setColor(color);
      g.fillOval(x, y, size, size);
    }

    @Override
    public int getIconWidth() {
      return size;
    }

    @Override
    public int getIconHeight() {
      return size;
    }
  }
}
