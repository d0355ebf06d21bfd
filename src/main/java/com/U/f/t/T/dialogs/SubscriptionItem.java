package com.U.f.t.T.dialogs;

/** A subscription the trial step offers: its name, sent with the trial request when chosen, and its text. */
public final class SubscriptionItem {
  private final String name;
  private final String text;

  public SubscriptionItem(String name, String text) {
    this.name = name;
    this.text = text;
  }

  public String getName() {
    return name;
  }

  public String getText() {
    return text;
  }
}
