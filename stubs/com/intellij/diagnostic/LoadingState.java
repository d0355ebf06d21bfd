// Stand-in for the IDE's start-up phases; the IDE that loads the plug-in is ready unless told otherwise.
package com.intellij.diagnostic;

public enum LoadingState {
  COMPONENTS_LOADED, APP_READY;

  private static volatile LoadingState current = APP_READY;

  public static void setCurrentState(LoadingState state) {
    current = state;
  }

  public boolean isOccurred() {
    return current.compareTo(this) >= 0;
  }
}
