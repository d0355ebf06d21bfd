package com.U.f.t.T.notification;

import com.intellij.util.ui.JBUI;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.Border;

/** Keeps the licence list's separators and borders in step with whether its scroll bar shows. */
final class ScrollBarVisibilityListener extends ComponentAdapter {
  private final LicenseSelectionPanel panel;
  private final JSeparator top;
  private final JSeparator bottom;
  private final JScrollPane pane;
  private final Border viewportBorder;
  private final JComponent row;

  ScrollBarVisibilityListener(LicenseSelectionPanel panel, JSeparator top, JSeparator bottom, JScrollPane pane, Border viewportBorder, JComponent row) {
    this.panel = panel;
    this.top = top;
    this.bottom = bottom;
    this.pane = pane;
    this.viewportBorder = viewportBorder;
    this.row = row;
  }

  @Override
  public void componentShown(ComponentEvent e) {
    update(true);
  }

  @Override
  public void componentHidden(ComponentEvent e) {
    update(false);
  }

  private void update(boolean visible) {
    top.setVisible(visible);
    bottom.setVisible(visible);
    panel.setBorder(visible ? panel.createCompactBorder() : panel.createDefaultBorder());
    if (pane.getViewport().getView() instanceof JComponent view) {
      view.setBorder(visible ? viewportBorder : null);
    }
    Border inner = visible ? JBUI.Borders.empty(0, LicenseSelectionPanel.getInnerInset()) : null;
    pane.setBorder(inner);
    row.setBorder(inner);
    panel.revalidate();
  }
}
