// Stand-in for the IDE's modality state: modal while a modal dialog is showing.
package com.intellij.openapi.application;

import java.awt.Dialog;
import java.awt.Window;

public final class ModalityState {
  private static final ModalityState NON_MODAL = new ModalityState(false);
  private static final ModalityState MODAL = new ModalityState(true);
  private final boolean modal;

  private ModalityState(boolean modal) {
    this.modal = modal;
  }

  public static ModalityState nonModal() {
    return NON_MODAL;
  }

  public static ModalityState current() {
    for (Window window : Window.getWindows()) {
      if (window instanceof Dialog dialog && dialog.isModal() && dialog.isShowing()) {
        return MODAL;
      }
    }
    return NON_MODAL;
  }

  /** A modal state does not run what was meant for the non-modal one. */
  public boolean accepts(ModalityState requested) {
    return !modal || requested.modal;
  }
}
