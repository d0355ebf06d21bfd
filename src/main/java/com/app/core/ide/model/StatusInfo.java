package com.app.core.ide.model;

/** A status line a product's steps report to the licence dialog. */
public final class StatusInfo {
  private final String text;

  public StatusInfo(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
