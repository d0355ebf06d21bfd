// Stand-in for the IDE's in-product notification dialog (a non-modal dialog); on when the setting says so.
package com.intellij.ide.ui;

import java.awt.Frame;

import javax.swing.JDialog;

public class InProductNotificationDialog extends JDialog {
  private final int priority;
  private final long shownAt;
  private volatile boolean handled;

  public InProductNotificationDialog(Frame owner, int priority, long shownAt) {
    super(owner, false);
    this.priority = priority;
    this.shownAt = shownAt;
  }

  public static boolean enabled() {
    return Boolean.getBoolean("ide.in.product.notification.dialog");
  }

  @Override
  public void show() {
    pack();
    super.show();
  }

  public void handleAction() {
    handled = true;
    dispose();
  }

  public int getPriority() {
    return priority;
  }

  public boolean isHandled() {
    return handled;
  }
}
