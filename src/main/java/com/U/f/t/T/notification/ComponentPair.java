package com.U.f.t.T.notification;

import java.awt.Component;

/** A component of a row and the gap put before it (none before the first). */
final class ComponentPair {
  final Component first;
  final Component second;

  ComponentPair(Component first, Component second) {
    this.first = first;
    this.second = second;
  }
}
