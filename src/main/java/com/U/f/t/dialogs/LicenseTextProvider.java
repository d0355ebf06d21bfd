package com.U.f.t.dialogs;

import com.account.license.data.AssetBase;
import com.app.plugin.core.LicenseInfo;

/**
 * The texts of a licence row in the licence dialog: the product, the licence's term, title, dates, id and notes.
 * The rows ask for them by the names below; {@link ValueFormatter} writes them.
 */
public interface LicenseTextProvider {
  String describe(LicenseInfo info);

  String formatTime(long code, AssetBase asset);

  String formatWithPrefix(AssetBase asset, long code);

  String formatDateTime(long code, AssetBase asset);

  String getTitle(AssetBase asset);

  String formatCode(int high, AssetBase asset, short middle, int low);

  String formatMnemonic(AssetBase asset, long code, LicenseInfo info);

  default String getName(LicenseInfo license) {
    return describe(license);
  }

  /** The badge beside the title. */
  default String getIconName(long key, AssetBase asset) {
    return formatTime(key, asset);
  }

  default String getTitle(AssetBase asset, long key) {
    return formatWithPrefix(asset, key);
  }

  default String getSubtitle(long key, AssetBase asset) {
    return formatDateTime(key, asset);
  }

  default String getLicenseId(int keyHigh, AssetBase asset, short keyMid, int keyLow) {
    return formatCode(keyHigh, asset, keyMid, keyLow);
  }

  default String getDetails(AssetBase asset) {
    return getTitle(asset);
  }

  default String getNotes(AssetBase asset, long key, LicenseInfo license) {
    return formatMnemonic(asset, key, license);
  }
}
