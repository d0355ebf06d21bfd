package com.plugin.ide.core.ui.notification;

import com.intellij.ui.components.JBPanel;

/** A card of the licence dialog run by a step (the {@code runner}); {@link #refresh} lays it out. */
abstract class CardPanelBase<T> extends JBPanel<CardPanelBase<T>> {
  final T runner;

  CardPanelBase(T runner) {
    this.runner = runner;
    setOpaque(false);
  }

  public abstract void refresh(long key);
}
