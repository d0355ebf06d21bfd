package com.U.f.t.dialogs;

import java.util.List;

/** Starts the plug-in as the IDE does: it loads the licence controller of the paid plug-in and runs its licence check. */
public final class Start {
  private Start() {
  }

  public static void main(String[] args) {
    Controller controller = new Controller(List.of(LicenseChecker.license));
    LicenseChecker.activate(controller, 0xD3BCL);
  }
}
