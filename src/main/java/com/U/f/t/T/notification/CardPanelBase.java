package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.ActionRunner;
import com.app.ide.plugin.license.dialogs.ActivationModel;
import com.intellij.ui.JBColor;
import com.intellij.ui.components.JBPanel;
import com.intellij.util.ui.JBUI;
import com.plugin.ide.core.ui.ActionHandler;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/** A card of the licence dialog: the panel of one step, with the buttons and layout switches the cards share. */
abstract class CardPanelBase<T> extends JBPanel<CardPanelBase<T>> implements LinkTarget {
  private static boolean newLayout = true;

  /** The step this card shows. */
  final T step;
  /** How wide the notices are laid out. */
  Layout layoutMode = Layout.JUSTIFIED;

  enum Layout { JUSTIFIED, ALIGNED }

  static final class Holder {
    static int getTopInset() {
      return 20;
    }
  }

  CardPanelBase(T model) {
    this.step = model;
    ComponentFactory.applyTransparentStyle(this);
  }

  static boolean useNewLayout() {
    return newLayout;
  }

  static void setNewLayout(boolean value) {
    newLayout = value;
  }

  static boolean isRadioStyled() {
    return false;
  }

  static boolean isStandardFlow() {
    return true;
  }

  static boolean isAlternateFlow() {
    return false;
  }

  boolean flag() {
    return false;
  }

  boolean guard() {
    return true;
  }

  void onEvent(long key) {
  }

  void onRefresh(long key) {
  }

  void initComponents(long key) {
  }

  int getSideInset() {
    return 24;
  }

  int getHorizontalInset() {
    return 24;
  }

  boolean isCompact() {
    return false;
  }

  JButton createButton(String text) {
    return ComponentFactory.createButton(text, () -> { });
  }

  JButton createHandlerButton(String text, ActionHandler handler, long key) {
    return ComponentFactory.createButton(text, handler);
  }

  JButton createActionButton(String text, ActionHandler handler, long key) {
    return ComponentFactory.createButton(text, handler);
  }

  JButton createLinkButton(long key) {
    return ComponentFactory.createLinkButton(key ^ 0x4e735f54638cL);
  }

  void applyFieldStyle(JComponent field) {
    field.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(JBColor.GRAY), JBUI.Borders.empty(5, 8)));
  }

  /** Makes the button the one Enter presses once the card is in a window. */
  void registerButton(JButton button, long key) {
    SwingUtilities.invokeLater(() -> {
      JRootPane root = SwingUtilities.getRootPane(button);
      if (root != null) {
        root.setDefaultButton(button);
      }
    });
  }

  void decorateButton(JButton button) {
    button.setDefaultCapable(true);
  }

  @Override
  public void openLink(int high, short mid, int low) {
    if (step instanceof ActivationModel model) {
      model.openLink(high, mid, low);
    } else if (step instanceof ActionRunner runner) {
      runner.navigate(0);
    }
  }
}
