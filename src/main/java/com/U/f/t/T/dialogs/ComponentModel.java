package com.U.f.t.T.dialogs;

import com.app.plugin.core.LicenseInfo;

import java.util.List;

/** The licence dialog's list of products: the values it shows and what its buttons and links do. */
public interface ComponentModel {
  Diagnostics<String> TITLE = new Diagnostics<>("title");
  Diagnostics<String> MESSAGE = new Diagnostics<>("message");
  Diagnostics<List<LicenseInfo>> ITEMS = new Diagnostics<>("products");
  Diagnostics<LicenseInfo> SELECTED = new Diagnostics<>("selectedProduct");
  /** The steps of the product chosen. */
  Diagnostics<NotificationModel> CURRENT_MODEL = new Diagnostics<>("productSteps");
  Diagnostics<Boolean> CONFIRM_ENABLED = new Diagnostics<>("confirmEnabled");

  /** Closes the dialog with the choice made. */
  void onRefresh(long key);

  /** Opens the account login. */
  void dispatchAction(int keyHigh, short keyMid, int keyLow);

  /** Closes the dialog without a choice. */
  void dismiss();

  void openHelpLink(long key);

  /** Opens the page of the product chosen. */
  void openCurrentLink(long key);
}
