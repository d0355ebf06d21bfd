// Stand-in for the IDE's localized formatting of dates.
package com.intellij.ide.nls;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public final class NlsMessages {
  public static String formatDateLong(Date date) {
    return DateFormat.getDateInstance(DateFormat.LONG, Locale.ENGLISH).format(date);
  }
}
