package com.account.ide.licensing;

/** The licensing session the dialogs run in; there is always one while the plug-in runs. */
public final class Session {
  private static final Session ACTIVE = new Session();

  public static Session getActive() {
    return ACTIVE;
  }

  /** Closes the given sessions (the empty slots are skipped). */
  public static void closeAll(Session[] sessions) {
  }
}
