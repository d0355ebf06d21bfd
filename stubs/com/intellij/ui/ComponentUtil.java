// Stand-in for the IDE's com.intellij.ui.ComponentUtil: walks up the component tree.
package com.intellij.ui;

import java.awt.Component;
import java.util.function.Predicate;

public final class ComponentUtil {
  private ComponentUtil() {
  }

  public static Component findParentByCondition(Component component, Predicate<? super Component> condition) {
    Component current = component;
    while (current != null && !condition.test(current)) {
      current = current.getParent();
    }
    return current;
  }
}
