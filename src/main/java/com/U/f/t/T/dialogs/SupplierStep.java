package com.U.f.t.T.dialogs;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

/** A way to a step that runs the given action. */
final class SupplierStep implements StepHandle {
  private final Supplier<CompletionStage<Void>> action;
  private final String title;
  private final String description;

  SupplierStep(Supplier<CompletionStage<Void>> action, String title, String description) {
    this.action = action;
    this.title = title;
    this.description = description;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public CompletionStage<Void> run() {
    return action.get();
  }
}
