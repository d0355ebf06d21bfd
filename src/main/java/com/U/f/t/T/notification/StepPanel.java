package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.NotificationModel;

import java.awt.BorderLayout;
import java.util.function.LongFunction;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** The card of one step: its title, its content, and its notices. */
final class StepPanel<T extends NotificationModel> extends NotificationPanelBase<T> {
  private final LongFunction<JComponent> content;

  StepPanel(T model, String title, LongFunction<JComponent> content) {
    super(model, title);
    this.content = content;
  }

  @Override
  JPanel createContentPanel(long key) {
    JPanel panel = ComponentFactory.createPanelWithLayout(new BorderLayout());
    panel.add(content.apply(key), BorderLayout.CENTER);
    return panel;
  }
}
