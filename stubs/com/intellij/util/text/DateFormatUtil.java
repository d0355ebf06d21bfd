// Stand-in for the IDE's date formatting.
package com.intellij.util.text;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {
  public static String formatDate(Date date) {
    return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(date);
  }
}
