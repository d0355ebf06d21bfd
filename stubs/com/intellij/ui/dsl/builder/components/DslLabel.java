// Stand-in for the IDE's com.intellij.ui.dsl.builder.components.DslLabel: a read-only HTML pane that looks like a label.
package com.intellij.ui.dsl.builder.components;

import javax.swing.JEditorPane;

public class DslLabel extends JEditorPane {
  public DslLabel(DslLabelType type) {
    super("text/html", "");
    setEditable(false);
    setOpaque(false);
    setBorder(null);
  }
}
