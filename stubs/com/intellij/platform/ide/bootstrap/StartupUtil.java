// Stand-in for the IDE's start-up: completed once the IDE's first start has finished (null when there is none).
package com.intellij.platform.ide.bootstrap;

import kotlinx.coroutines.CompletableDeferred;

public final class StartupUtil {
  public static volatile CompletableDeferred<Boolean> isInitialStart;

  private StartupUtil() {
  }
}
