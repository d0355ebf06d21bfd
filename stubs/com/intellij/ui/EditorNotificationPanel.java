// Stand-in for the IDE's com.intellij.ui.EditorNotificationPanel: only its notice kinds.
package com.intellij.ui;

import java.awt.Color;

public class EditorNotificationPanel {
  public enum Status {
    Info(new Color(0xF5F8FE), new Color(0x3574F0)),
    Error(new Color(0xFFF7F7), new Color(0xE55765));

    final Color background;
    final Color border;

    Status(Color background, Color border) {
      this.background = background;
      this.border = border;
    }
  }
}
