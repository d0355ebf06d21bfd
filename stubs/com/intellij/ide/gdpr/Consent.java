// Stand-in for the IDE's com.intellij.ide.gdpr.Consent: a consent the user gives or refuses.
package com.intellij.ide.gdpr;

public final class Consent {
  private final String id;
  private final String text;
  private boolean accepted;

  public Consent(String id, String text, boolean accepted) {
    this.id = id;
    this.text = text;
    this.accepted = accepted;
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public boolean isAccepted() {
    return accepted;
  }

  public void setAccepted(boolean accepted) {
    this.accepted = accepted;
  }
}
