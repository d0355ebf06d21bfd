// Stand-in for the IDE's message-bundle helpers.
package com.intellij;

public final class BundleBase {
  /** Drops the '&' that marks a mnemonic ("&&" stands for a plain '&'). */
  public static String replaceMnemonicAmpersand(String value) {
    return value == null ? null : value.replace("&&", "\u0000").replace("&", "").replace('\u0000', '&');
  }
}
