// Stand-in for the IDE's com.intellij.ui.InlineBanner: a notice with a message, action links and a close button.
package com.intellij.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class InlineBanner extends JPanel {
  private final JLabel message = new JLabel();
  private final JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
  private final JButton close = new JButton("\u00d7");
  private final EditorNotificationPanel.Status status;
  private Runnable closeAction = () -> setVisible(false);

  public InlineBanner(String message, EditorNotificationPanel.Status status) {
    super(new BorderLayout(8, 4));
    this.status = status;
    this.message.setText(message);
    setBackground(status.background);
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(status.border), BorderFactory.createEmptyBorder(8, 12, 8, 8)));
    actions.setOpaque(false);
    close.setBorderPainted(false);
    close.setContentAreaFilled(false);
    close.addActionListener(e -> closeAction.run());
    add(this.message, BorderLayout.CENTER);
    add(actions, BorderLayout.SOUTH);
    add(close, BorderLayout.EAST);
  }

  public EditorNotificationPanel.Status getStatus() {
    return status;
  }

  public String getMessage() {
    return message.getText();
  }

  public InlineBanner addAction(String text, Runnable action) {
    JButton link = new JButton(text);
    link.setBorderPainted(false);
    link.setContentAreaFilled(false);
    link.addActionListener(e -> action.run());
    actions.add(link);
    return this;
  }

  public InlineBanner setCloseAction(Runnable action) {
    closeAction = action;
    return this;
  }

  public InlineBanner showCloseButton(boolean visible) {
    close.setVisible(visible);
    return this;
  }
}
