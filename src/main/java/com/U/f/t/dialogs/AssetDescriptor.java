package com.U.f.t.dialogs;

/** The signed-in account a licence is requested for: who it is (its name) and which maker's account it is (vendor). */
public class AssetDescriptor {
  private final String vendor;
  private final String name;

  public AssetDescriptor(String vendor, String name) {
    this.vendor = vendor;
    this.name = name;
  }

  public String getVendor() {
    return vendor;
  }

  public String getName() {
    return name;
  }
}
