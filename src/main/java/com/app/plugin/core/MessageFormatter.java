package com.app.plugin.core;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/** The plug-in's messages: texts by key from messages/LicenseBundle.properties, with their parameters filled in. */
public final class MessageFormatter {
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("messages.LicenseBundle");

  private MessageFormatter() {
  }

  public static String message(String key, Object... params) {
    String text = BUNDLE.getString(key);
    return params.length == 0 ? text : MessageFormat.format(text, params);
  }

  public static String format(String key, Object... params) {
    return message(key, params);
  }
}
