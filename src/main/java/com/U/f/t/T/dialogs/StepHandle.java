package com.U.f.t.T.dialogs;

import java.util.concurrent.CompletionStage;

/** A way to one of the steps, as a button shows it. */
public interface StepHandle {
  String getTitle();

  String getDescription();

  CompletionStage<Void> run();
}
