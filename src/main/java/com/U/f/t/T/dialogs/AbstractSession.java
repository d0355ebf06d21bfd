package com.U.f.t.T.dialogs;

import com.app.plugin.core.LicenseInfo;
import com.app.plugin.core.dialogs.PluginController;

/** Asks what the licence server has answered for a product. */
public abstract class AbstractSession {
  private AbstractSession() {
  }

  /** The licence state obtained for the product, or null when none was obtained. */
  public static Object invokeRemote(long key, LicenseInfo license, PluginController controller) {
    return license == null ? null : controller.getPluginInfo(license);
  }
}
