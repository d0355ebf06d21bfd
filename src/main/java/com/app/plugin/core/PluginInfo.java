package com.app.plugin.core;

import com.plugin.common.model.Asset;

/** The licence state of one product: the licence obtained for it (null while there is none) and whether it is a trial. */
public final class PluginInfo {
  private final Asset asset;
  private final boolean trial;

  public PluginInfo(Asset asset, boolean trial) {
    this.asset = asset;
    this.trial = trial;
  }

  public Asset getAsset() {
    return asset;
  }

  public Asset getData() {
    return asset;
  }

  public boolean isTrial() {
    return trial;
  }

  public boolean isActive() {
    return asset != null && asset.isActive();
  }
}
