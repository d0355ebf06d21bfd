// Stand-in for the IDE's com.intellij.ide.ui.laf.darcula.ui.DarculaRadioButtonUI: the dark theme's radio button look.
package com.intellij.ide.ui.laf.darcula.ui;

import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.plaf.metal.MetalRadioButtonUI;

public class DarculaRadioButtonUI extends MetalRadioButtonUI {
  public Rectangle getTextRect(AbstractButton button) {
    return new Rectangle(button.getIconTextGap() + 20, 0, 0, 0);
  }
}
