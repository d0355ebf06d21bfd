// Stand-in for the IDE's com.intellij.ide.ui.LanguageAndRegionUi: the language and region settings dialog.
package com.intellij.ide.ui;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public final class LanguageAndRegionUi {
  private LanguageAndRegionUi() {
  }

  public static void showLanguageAndRegionDialog(JComponent parent) {
    JOptionPane.showMessageDialog(parent, java.util.Locale.getDefault().getDisplayName(), "Language and Region", JOptionPane.PLAIN_MESSAGE);
  }
}
