// Stand-in for the IDE's com.intellij.openapi.util.text.TextWithMnemonic: a label with its mnemonic marked by '&' or '_'.
package com.intellij.openapi.util.text;

import java.awt.event.KeyEvent;

public final class TextWithMnemonic {
  private final String text;
  private final int index;

  private TextWithMnemonic(String text, int index) {
    this.text = text;
    this.index = index;
  }

  public static TextWithMnemonic parse(String label) {
    for (int i = 0; i < label.length() - 1; i++) {
      char c = label.charAt(i);
      if (c == '&' || c == '_') {
        return new TextWithMnemonic(label.substring(0, i) + label.substring(i + 1), i);
      }
    }
    return new TextWithMnemonic(label, -1);
  }

  public String getText() {
    return text;
  }

  public int getMnemonicCode() {
    return index < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(text.charAt(index)));
  }
}
