package com.U.f.t.T.notification;

import com.intellij.util.ui.JBUI;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JComponent;

/** The components of a row, skipping the missing ones, each with the gap that goes before it. */
final class ComponentIterator implements Iterable<ComponentPair> {
  private final List<ComponentPair> pairs = new ArrayList<>();

  ComponentIterator(int high, JComponent[] components, short mid, int low) {
    for (JComponent component : components) {
      if (component != null) {
        pairs.add(new ComponentPair(component, pairs.isEmpty() ? null : Box.createHorizontalStrut(JBUI.scale(12))));
      }
    }
  }

  @Override
  public java.util.Iterator<ComponentPair> iterator() {
    return pairs.iterator();
  }
}
