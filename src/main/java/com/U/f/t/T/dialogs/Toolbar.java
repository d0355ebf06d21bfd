package com.U.f.t.T.dialogs;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * The licence dialog's flow: the steps it shows, the ways between them, and the values attached to it from outside (the
 * action context). A flow without such steps goes nowhere.
 */
public interface Toolbar {
  void attach(Diagnostics<?> key, int high, Object value, short mid, int low);

  /** Goes to the account step (the licence list once signed in). */
  default CompletionStage<Void> startSurvey() {
    return CompletableFuture.completedFuture(null);
  }

  /** Goes to the trial step, or requests the trial. */
  default CompletionStage<Void> submitSurvey() {
    return CompletableFuture.completedFuture(null);
  }

  /** Goes to the activation-code step. */
  default CompletionStage<Void> cancelSurvey() {
    return CompletableFuture.completedFuture(null);
  }

  /** Opens the product's page in the browser. */
  default void openSurveyInBrowser(long key) {
  }

  /** The steps, each shown as a card of the dialog. */
  default List<NotificationModel> getSteps() {
    return List.of();
  }
}
