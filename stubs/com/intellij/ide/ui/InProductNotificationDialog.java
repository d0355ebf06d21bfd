// Stand-in for the IDE's in-product notification dialog (a non-modal dialog); on when the setting says so.
package com.intellij.ide.ui;

import java.awt.Frame;

import javax.swing.JDialog;

public class InProductNotificationDialog extends JDialog {
  private volatile boolean handled;

  public InProductNotificationDialog(Frame owner, int priority, long shownAt) {
    super(owner, false);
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

  public boolean isHandled() {
    return handled;
  }
}
