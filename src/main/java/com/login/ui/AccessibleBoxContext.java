package com.login.ui;

import java.awt.Component;
import java.util.Locale;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleStateSet;

/** The accessible context of an {@link AccessibleBox}: a panel whose children are the box's. */
final class AccessibleBoxContext extends AccessibleContext {
  private final AccessibleBox box;

  AccessibleBoxContext(AccessibleBox box) {
    this.box = box;
  }

  @Override
  public AccessibleRole getAccessibleRole() {
    return AccessibleRole.PANEL;
  }

  @Override
  public AccessibleStateSet getAccessibleStateSet() {
    return new AccessibleStateSet();
  }

  @Override
  public int getAccessibleIndexInParent() {
    return -1;
  }

  @Override
  public int getAccessibleChildrenCount() {
    return box.getComponentCount();
  }

  @Override
  public Accessible getAccessibleChild(int i) {
    Component child = box.getComponent(i);
    return child instanceof Accessible accessible ? accessible : null;
  }

  @Override
  public Locale getLocale() {
    return box.getLocale();
  }
}
