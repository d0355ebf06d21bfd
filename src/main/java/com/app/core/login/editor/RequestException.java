package com.app.core.login.editor;

/** A login request that cannot be made or was refused; the message is shown to the user. */
public class RequestException extends Exception {
  public RequestException(String message) {
    super(message);
  }

  public RequestException(String message, Throwable cause) {
    super(message, cause);
  }
}
