package com.app.plugin.core.dialogs;

import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.PluginInfo;

/** What the licence dialogs need from the plug-in's licence controller. */
public interface PluginController {
  LicenseInfo getLicenseInfo();

  /** The licence dialog's title. */
  String getTitle();

  PluginInfo getPluginInfo(LicenseInfo licenseInfo);

  String getDetails(LicenseInfo licenseInfo);

  Object getFallbackItem();

  boolean isConfirmed();

  void setEnabled(boolean enabled);
}
