// Stand-in for the IDE's com.intellij.openapi.ui.LoadingDecorator: shows a "loading" text over a panel while loading.
package com.intellij.openapi.ui;

import com.intellij.openapi.Disposable;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;

public class LoadingDecorator {
  private final JLayeredPane pane = new JLayeredPane();
  private final JLabel loadingLabel = new JLabel("", SwingConstants.CENTER);
  private boolean loading;

  public LoadingDecorator(JComponent content, Disposable parent, int delayMillis) {
    pane.setLayout(new OverlayLayout(pane));
    JPanel overlay = new JPanel(new BorderLayout());
    overlay.setOpaque(false);
    overlay.add(loadingLabel, BorderLayout.CENTER);
    loadingLabel.setVisible(false);
    pane.add(overlay, JLayeredPane.DRAG_LAYER);
    pane.add(content, JLayeredPane.DEFAULT_LAYER);
  }

  public void setLoadingText(String text) {
    loadingLabel.setText(text);
  }

  public JComponent getComponent() {
    return pane;
  }

  public void startLoading(boolean takeSnapshot) {
    loading = true;
    loadingLabel.setVisible(true);
    pane.repaint();
  }

  public void stopLoading() {
    loading = false;
    loadingLabel.setVisible(false);
    pane.repaint();
  }

  public boolean isLoading() {
    return loading;
  }
}
