package com.U.f.t.T.notification;

import com.plugin.ide.core.ui.ActionHandler;

import javax.swing.JButton;

/** A dialog button that runs its handler when pressed. */
class TextButton extends JButton {
  TextButton(String text, ActionHandler handler) {
    super(text);
    addActionListener(event -> handler.handle());
  }
}
