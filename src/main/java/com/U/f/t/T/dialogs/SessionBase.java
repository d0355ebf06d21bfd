package com.U.f.t.T.dialogs;

import java.util.function.Consumer;
import java.util.function.Function;

/** A model of the licence dialog that knows how the dialog was opened, with the keyed value calls its subclasses use. */
public abstract class SessionBase extends NotificationModel {
  private final Object flow;

  protected SessionBase(Object flow) {
    this.flow = flow;
  }

  /** How the dialog was opened. */
  public Object getFlow() {
    return flow;
  }

  /** Keeps {@code target} equal to {@code mapping} applied to the value of {@code source}. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void bind(int high, short mid, Diagnostics<?> target, Diagnostics<?> source, int low, Function mapping) {
    subscribe(source, (Consumer) value -> set(target, high, mapping.apply(value), mid, low), 0L);
  }

  public void onEvent(Diagnostics<?> key, Consumer<?> consumer, long id) {
    subscribe(key, consumer, id);
  }

  public void combine(long id, Diagnostics<?> first, Diagnostics<?> second, Consumer<?> consumer) {
    subscribe(id, first, second, consumer);
  }
}
