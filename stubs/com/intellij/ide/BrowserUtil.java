// Stand-in for the IDE's com.intellij.ide.BrowserUtil: records each address it is asked to open instead of launching a browser.
package com.intellij.ide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BrowserUtil {
  private static final List<String> OPENED = new CopyOnWriteArrayList<>();

  private BrowserUtil() {
  }

  public static void browse(String url) {
    OPENED.add(url);
  }

  /** The addresses asked to be opened, oldest first. */
  public static List<String> getOpenedUrls() {
    return List.copyOf(OPENED);
  }
}
