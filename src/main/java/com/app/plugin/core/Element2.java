package com.app.plugin.core;

import com.plugin.common.model.Asset;

/** One way of obtaining a licence for a product (trial, activation code, licence server, ...); T is what it holds. */
public interface Element2<T> {
  /** The licence this way has to offer, or null. */
  Asset getAsset();
}
