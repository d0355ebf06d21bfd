package com.app.plugin.core.dialogs;

import com.app.plugin.core.LicenseInfo;
import com.intellij.openapi.ui.DialogWrapper;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Tells what the licence in use covers, before the licence list is shown. */
class DetailsDialog extends DialogWrapper {
  DetailsDialog(String details, long key) {
    super(true);
    setTitle(details);
    getContentPane().add(new JLabel(details, SwingConstants.CENTER));
    pack();
  }

  /** Only the pack that covers every product has details worth a dialog of their own. */
  static boolean shouldShow(long key, LicenseInfo licenseInfo) {
    return LicenseInfo.SPECIAL.equals(licenseInfo);
  }
}
