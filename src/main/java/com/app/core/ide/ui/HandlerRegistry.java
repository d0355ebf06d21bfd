package com.app.core.ide.ui;

import com.U.f.t.dialogs.ActionContext;

import java.util.function.Supplier;

/** Values the dialog's context takes, computed when first asked for (the context is an ActionContext). */
public interface HandlerRegistry {
  /** The key of the way the dialog was opened. */
  Object DIALOG_SOURCE = ActionContext.FLOW;

  void register(int keyHigh, short keyMid, int keyLow, Object key, Supplier<?> value);
}
