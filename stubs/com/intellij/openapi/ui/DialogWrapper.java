// Stand-in for the IDE's dialog base class: a modal Swing dialog that is disposed when closed.
package com.intellij.openapi.ui;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

public abstract class DialogWrapper extends JDialog {
  protected DialogWrapper(boolean canBeParent) {
    super(JOptionPane.getRootFrame(), true);
    setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
  }
}
