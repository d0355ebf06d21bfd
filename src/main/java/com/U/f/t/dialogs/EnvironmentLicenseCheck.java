package com.U.f.t.dialogs;

import com.app.plugin.core.dialogs.LenientValidator;
import com.app.plugin.core.dialogs.PluginController;
import com.intellij.platform.ide.bootstrap.StartupUtil;

/** The startup licence check for an IDE that is still starting: it opens the licence dialog once start-up is done. */
public class EnvironmentLicenseCheck extends LenientValidator {
  @Override
  public void applyFlag(PluginController controller, long key) {
    if (LicenseChecker.isStartupPending()) {
      StartupUtil.isInitialStart.join();
    }
    super.applyFlag(controller, key);
  }
}
