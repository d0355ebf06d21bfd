// Stand-in for the IDE's annotation holder org.jetbrains.annotations.ApiStatus (the host's, not served here).
package org.jetbrains.annotations;

public final class ApiStatus {
  private ApiStatus() {
  }

  public @interface Internal {
  }
}
