package com.U.f.t.T.notification;

import java.awt.Component;

/** A component of a row and the gap put before it (none before the first). */
final class ComponentPair {
  final Component component;
  final Component gap;

  ComponentPair(Component component, Component gap) {
    this.component = component;
    this.gap = gap;
  }
}
