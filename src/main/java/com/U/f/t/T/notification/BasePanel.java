package com.U.f.t.T.notification;

import com.U.f.t.T.dialogs.NotificationModel;

import java.util.function.Supplier;

import javax.swing.JComponent;

/** A card whose step is a dialog step. */
abstract class BasePanel<T extends NotificationModel> extends CardPanelBase<T> {
  Supplier<JComponent> secondaryAction = () -> null;

  BasePanel(T model) {
    super(model);
  }

  /** The action shown beside the card's main button (none unless the dialog gives one). */
  JComponent createSecondaryAction(long key) {
    return secondaryAction.get();
  }
}
