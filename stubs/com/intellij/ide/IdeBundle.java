// Stand-in for the IDE's message bundle com.intellij.ide.IdeBundle: reads messages/IdeBundle.properties.
package com.intellij.ide;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class IdeBundle {
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages.IdeBundle");

  private IdeBundle() {
  }

  public static String message(String key, Object... params) {
    String text = BUNDLE.getString(key);
    return params.length == 0 ? text : MessageFormat.format(text, params);
  }
}
