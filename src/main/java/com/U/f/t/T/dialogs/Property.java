package com.U.f.t.T.dialogs;

import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;

/** A step that offers a trial: COUNT is the trial's length in days, or null when the length is not known. */
public interface Property {
  Diagnostics<Integer> COUNT = new Diagnostics<>("count");
  /** The subscriptions offered with the trial; a chosen one is flagged by its name (setFlag). */
  Diagnostics<List<SubscriptionItem>> ITEMS = new Diagnostics<>("subscriptions");

  void observe(Diagnostics<?> key, Consumer<?> consumer, long id);

  /** Requests the trial; the step's STATE follows the request. */
  CompletionStage<Void> refreshStatus();

  void setFlag(long key, String name, boolean value);

  boolean isFlagSet(long key, String name);

  /** Whether the trial cannot be had here. */
  boolean isDisabled();
}
