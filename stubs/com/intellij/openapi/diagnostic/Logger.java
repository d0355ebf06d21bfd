// Stand-in for the IDE's logger, writing through java.util.logging.
package com.intellij.openapi.diagnostic;

import java.util.logging.Level;

public final class Logger {
  private final java.util.logging.Logger delegate;

  private Logger(String category) {
    delegate = java.util.logging.Logger.getLogger(category);
  }

  public static Logger getInstance(String category) {
    return new Logger(category);
  }

  public static Logger getInstance(Class<?> type) {
    return new Logger("#" + type.getName());
  }

  public void info(String message) {
    delegate.info(message);
  }

  public void warn(String message, Throwable thrown) {
    delegate.log(Level.WARNING, message, thrown);
  }

  public void debug(Throwable thrown) {
    delegate.log(Level.FINE, "", thrown);
  }

  public void error(String message) {
    delegate.severe(message);
  }

  public void error(Throwable thrown) {
    delegate.log(Level.SEVERE, String.valueOf(thrown), thrown);
  }

  public void error(String message, Throwable thrown) {
    delegate.log(Level.SEVERE, message, thrown);
  }
}
