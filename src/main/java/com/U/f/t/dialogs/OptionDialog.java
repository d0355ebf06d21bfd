package com.U.f.t.dialogs;

import java.awt.Component;
import javax.swing.Icon;
import javax.swing.JOptionPane;

/** A message with a row of options; the exit code is the index of the option chosen (-1 when closed). */
class OptionDialog {
  private final Component parent;
  private final String message;
  private final String title;
  private final String[] options;
  private final int defaultOption;
  private final Icon icon;
  private int exitCode = JOptionPane.CLOSED_OPTION;

  OptionDialog(Component parent, String message, String title, String[] options, int defaultOption, Icon icon) {
    this.parent = parent;
    this.message = message;
    this.title = title;
    this.options = options;
    this.defaultOption = defaultOption;
    this.icon = icon;
  }

  void show() {
    exitCode = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
        icon, options, options[defaultOption]);
  }

  int getExitCode() {
    return exitCode;
  }
}
