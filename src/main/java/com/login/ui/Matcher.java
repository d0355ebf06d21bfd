package com.login.ui;

import com.intellij.ide.gdpr.Consent;

import javax.swing.JCheckBox;

/** The check box of a consent asked for with the login; its choice is kept when the login is finished. */
final class Matcher extends JCheckBox {
  private final Consent consent;

  Matcher(long key, Consent consent) {
    super(consent.getText(), consent.isAccepted());
    this.consent = consent;
    setOpaque(false);
  }

  void process(int keyHigh, short keyMid, int keyLow) {
    consent.setAccepted(isSelected());
  }
}
