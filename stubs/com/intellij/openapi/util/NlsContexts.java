// Stand-in for the IDE's annotation holder com.intellij.openapi.util.NlsContexts (the host's, not served here).
package com.intellij.openapi.util;

public final class NlsContexts {
  private NlsContexts() {
  }

  public @interface Button {
  }

  public @interface Checkbox {
  }

  public @interface DetailedDescription {
  }

  public @interface DialogTitle {
  }

  public @interface NotificationContent {
  }

  public @interface NotificationTitle {
  }

  public @interface RadioButton {
  }
}
