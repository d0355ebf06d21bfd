package com.app.plugin.core;

import com.U.f.t.dialogs.ProductInfo;
import com.U.f.t.editor.AssetException;
import com.account.license.data.AssetBase;

import java.util.List;

/** The licence dialogs and texts of a product. */
public interface Context {
  void showErrorDialog(LicenseInfo info);

  void showErrorDialog(LicenseInfo info, AssetException exception);

  List<String> getLicenseMessages(LicenseInfo info, AssetBase asset);

  DialogResult showUpgradeDialog(LicenseInfo info, boolean trial, boolean upgrade);

  boolean askForUpgrade(LicenseInfo info, boolean trial, boolean upgrade);

  void showActivationDialog(LicenseInfo info, boolean trial, boolean upgrade);

  String getActionText(LicenseInfo info, boolean trial);

  /** The action text, as a menu names it. */
  default String describe(LicenseInfo info, boolean trial) {
    return getActionText(info, trial);
  }

  String getUrl(LicenseInfo info, boolean trial);

  /** The product's page, as a link opens it. */
  default String getLinkUrl(LicenseInfo info, boolean trial) {
    return getUrl(info, trial);
  }

  default String buildUrl(LicenseInfo info, boolean trial) {
    return getUrl(info, trial);
  }

  ProductInfo getProductInfo();

  String getTooltipMessage(LicenseInfo info);

  String getTooltipTitle(LicenseInfo info);

  String getLabelMessage(LicenseInfo info);

  String getValueMessage(LicenseInfo info, String value);

  String getStartMessage(String platformDependentCC);
}
