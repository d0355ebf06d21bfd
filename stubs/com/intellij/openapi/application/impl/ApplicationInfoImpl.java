// Stand-in for the IDE's product facts, read from the settings idea.build.date (yyyy-MM-dd) and idea.is.eap.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class ApplicationInfoImpl extends ApplicationInfoEx {
  private static final ApplicationInfoImpl INSTANCE = new ApplicationInfoImpl();

  public static ApplicationInfoEx getShadowInstance() {
    return INSTANCE;
  }

  @Override
  public Calendar getMajorReleaseBuildDate() {
    LocalDate date = LocalDate.parse(System.getProperty("idea.build.date", "2025-04-01"));
    return new GregorianCalendar(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
  }

  @Override
  public boolean isEAP() {
    return Boolean.getBoolean("idea.is.eap");
  }
}
