package com.login.ui;

import com.intellij.ide.IdeBundle;
import com.intellij.ui.components.JBBox;

import javax.accessibility.AccessibleContext;

class AccessibleBox extends JBBox {
  AccessibleBox(int axis) {
    super(axis);
  }

  @Override
  public AccessibleContext getAccessibleContext() {
    if (AuthState.isLocked()) {
      return accessibleContext;
    }

    if (accessibleContext == null) {
      accessibleContext = new AccessibleBoxContext(this);
      accessibleContext.setAccessibleName(IdeBundle.message(messageKey));
    }
    return accessibleContext;
  }

  private static final String messageKey = decode("OiID\u0015E=L~\u0000L\u0018\u0008:PuGO\u0017\u000eqMgCH".toCharArray());

  // XORs each character with a position-dependent key; the first character is always processed.
  private static String decode(char[] chars) {
    int index = 0;
    do {
      int key;
      switch (index % 7) {
        case 0:
          key = 6;
          break;
        case 1:
          key = 35;
          break;
        case 2:
          key = 11;
          break;
        case 3:
          key = 8;
          break;
        case 4:
          key = 94;
          break;
        case 5:
          key = 78;
          break;
        default:
          key = 122;
          break;
      }
      chars[index] = (char) (chars[index] ^ (37 ^ key));
      index++;
    } while (index < chars.length);
    return new String(chars).intern();
  }
}
