package com.app.plugin.core;

/** The account's sign-in is no longer accepted; the user has to sign in again. */
public class AuthorizationException extends RuntimeException {
  public AuthorizationException(String message) {
    super(message);
  }
}
