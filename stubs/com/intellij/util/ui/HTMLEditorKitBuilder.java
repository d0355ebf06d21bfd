// Stand-in for the IDE's com.intellij.util.ui.HTMLEditorKitBuilder: a Swing HTML editor kit with its own style sheet.
package com.intellij.util.ui;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public final class HTMLEditorKitBuilder {
  public HTMLEditorKit build() {
    HTMLEditorKit kit = new HTMLEditorKit();
    StyleSheet sheet = new StyleSheet();
    sheet.addStyleSheet(kit.getStyleSheet());
    kit.setStyleSheet(sheet);
    return kit;
  }
}
