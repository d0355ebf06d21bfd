// Stand-in for the IDE's facts about itself: its release build date and whether it is an early-access build.
package com.intellij.openapi.application.ex;

import com.intellij.openapi.application.ApplicationInfo;

import java.util.Calendar;

public abstract class ApplicationInfoEx extends ApplicationInfo {
  public abstract Calendar getMajorReleaseBuildDate();

  public abstract boolean isEAP();

  /** The product's form for newsletter subscriptions, or null when it has none. */
  public String getSubscriptionFormId() {
    return "product-news";
  }

  public boolean areSubscriptionTipsAvailable() {
    return true;
  }

  public String getVersionName() {
    return "IDE";
  }
}
