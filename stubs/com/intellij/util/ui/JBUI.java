// Stand-in for the IDE's com.intellij.util.ui.JBUI: insets and borders (unscaled here).
package com.intellij.util.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public final class JBUI {
  private JBUI() {
  }

  public static int scale(int size) {
    return size;
  }

  public static JBInsets insets(int top, int left, int bottom, int right) {
    return new JBInsets(top, left, bottom, right);
  }

  public static JBInsets insetsTop(int top) {
    return insets(top, 0, 0, 0);
  }

  public static JBInsets insetsBottom(int bottom) {
    return insets(0, 0, bottom, 0);
  }

  public static JBInsets emptyInsets() {
    return JBInsets.emptyInsets();
  }

  public static final class Borders {
    private Borders() {
    }

    public static Border empty() {
      return BorderFactory.createEmptyBorder();
    }

    public static Border empty(int size) {
      return BorderFactory.createEmptyBorder(size, size, size, size);
    }

    public static JBEmptyBorder empty(int top, int left, int bottom, int right) {
      return new JBEmptyBorder(top, left, bottom, right);
    }

    public static JBEmptyBorder empty(int vertical, int horizontal) {
      return empty(vertical, horizontal, vertical, horizontal);
    }

    public static JBEmptyBorder emptyTop(int top) {
      return empty(top, 0, 0, 0);
    }

    public static JBEmptyBorder empty(java.awt.Insets insets) {
      return new JBEmptyBorder(insets);
    }

    public static Border customLine(Color color) {
      return BorderFactory.createLineBorder(color);
    }
  }

  public static final class CurrentTheme {
    private CurrentTheme() {
    }

    /** The colours of the licence dialog. */
    public static final class LicenseDialog {
      private LicenseDialog() {
      }

      public static Color getWaitingLabelColor() {
        return new Color(0x6C707E);
      }

      public static Color getTermsAndConditionsForeground() {
        return new Color(0x6C707E);
      }

      public static final class LicenseServer {
        private LicenseServer() {
        }

        public static Color getSeparatorColor() {
          return new Color(0xEBECF0);
        }
      }

      public static final class LicenseList {
        private LicenseList() {
        }

        public static Color getLicenseIdColor() {
          return new Color(0x818594);
        }

        public static Color getLicenseDetailsColor() {
          return new Color(0x6C707E);
        }

        public static Color getSeparatorColor() {
          return new Color(0xEBECF0);
        }
      }
    }
  }
}
