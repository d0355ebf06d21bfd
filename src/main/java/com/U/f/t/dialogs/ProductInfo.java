package com.U.f.t.dialogs;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The product's pages at the maker's shop; the shop's address is the setting license.shop.url (this machine). */
public class ProductInfo {
  private static final String SHOP_SETTING = "license.shop.url";
  private static final String DEFAULT_SHOP = "http://127.0.0.1:8643";

  private final String shop;

  public ProductInfo() {
    this(System.getProperty(SHOP_SETTING, DEFAULT_SHOP));
  }

  public ProductInfo(String shop) {
    this.shop = shop.endsWith("/") ? shop.substring(0, shop.length() - 1) : shop;
  }

  /** The page to buy the product with the given code. */
  public String getUrl(String productCode) {
    return shop + "/buy?product=" + encode(productCode);
  }

  public String getDefaultUrl() {
    return shop + "/buy";
  }

  /** The page to upgrade a licence of the product with the given code. */
  public String getUpgradeUrl(String productCode) {
    return shop + "/upgrade?product=" + encode(productCode);
  }

  public String getDefaultUpgradeUrl() {
    return shop + "/upgrade";
  }

  /** The page to renew the licence with the given number of the product with the given code. */
  public String buildUrl(int keyHigh, short keyMid, String productCode, int keyLow, String licenseNumber, String coupon) {
    return shop + "/renew?product=" + encode(productCode) + "&license=" + encode(licenseNumber)
        + (coupon == null ? "" : "&coupon=" + encode(coupon));
  }

  private static String encode(String value) {
    return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
  }
}
