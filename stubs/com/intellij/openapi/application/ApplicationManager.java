// Stand-in for the IDE's access to the running application.
package com.intellij.openapi.application;

public final class ApplicationManager {
  private static volatile Application application = new Application();

  private ApplicationManager() {
  }

  public static Application getApplication() {
    return application;
  }

  public static void setApplication(Application value) {
    application = value;
  }
}
