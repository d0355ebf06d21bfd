/*
 * Button whose border is drawn only while it holds keyboard focus.
 */
package com.login.ui;

import java.awt.Graphics;

import javax.swing.JButton;

class FocusBorderButton extends JButton {
  FocusBorderButton(LoginPanel loginPanel) {
    this.loginPanel = loginPanel;
  }

  @Override
  public void paintComponent(Graphics g) {
    super.paintComponent(g);
    // Set after painting, so a change appears on the next repaint.
    setBorderPainted(hasFocus());
  }

  final LoginPanel loginPanel;
}
