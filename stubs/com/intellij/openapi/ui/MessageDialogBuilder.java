// Stand-in for the IDE's message dialog builder.
package com.intellij.openapi.ui;

import java.awt.Component;
import javax.swing.JOptionPane;

public abstract class MessageDialogBuilder {
  public static final class Message {
    private final String message;
    private final String title;
    private String[] buttons = {"OK"};
    private String defaultButton;

    public Message(String message, String title) {
      this.message = message;
      this.title = title;
    }

    public Message buttons(String... buttons) {
      this.buttons = buttons;
      return this;
    }

    public Message defaultButton(String defaultButton) {
      this.defaultButton = defaultButton;
      return this;
    }

    /** Shows the dialog and returns the chosen button's text (null when closed). */
    public String show(Object project, Component parent) {
      int choice = JOptionPane.showOptionDialog(parent, message, title, JOptionPane.DEFAULT_OPTION,
          JOptionPane.QUESTION_MESSAGE, null, buttons, defaultButton);
      return choice < 0 ? null : buttons[choice];
    }
  }
}
