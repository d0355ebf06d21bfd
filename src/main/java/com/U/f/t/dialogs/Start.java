package com.U.f.t.dialogs;

import com.account.plugin.ide.dialogs.Flags;
import com.app.plugin.core.Session;
import com.ralmevio.sync.AgreementUpdater;

import java.util.List;

/**
 * Starts the plug-in as the IDE does: it hands on the IDE's signed-in account (the setting {@code account.user}, none
 * by default), loads the licence controller of the paid plug-in and runs its licence check;
 * the run ends when the licence dialog is closed.
 */
public final class Start {
  private Start() {
  }

  public static void main(String[] args) {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    Session.getInstance().setUser(System.getProperty("account.user"));
    Flags.executeDelayed(0L, () -> new AgreementUpdater(LicenseChecker.license.getKey(), "privacy", 0x8ec8L).checkAgreement(0x3452L));
    LicenseChecker.activate(controller, 0xD3BCL);
    System.exit(0);
  }
}
