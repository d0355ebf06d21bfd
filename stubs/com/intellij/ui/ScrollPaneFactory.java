// Stand-in for the IDE's com.intellij.ui.ScrollPaneFactory: a Swing JScrollPane, borderless if asked.
package com.intellij.ui;

import java.awt.Component;

import javax.swing.JScrollPane;

public final class ScrollPaneFactory {
  private ScrollPaneFactory() {
  }

  public static JScrollPane createScrollPane(Component view, boolean withoutBorder) {
    JScrollPane pane = new JScrollPane(view);
    if (withoutBorder) {
      pane.setBorder(null);
    }
    return pane;
  }
}
