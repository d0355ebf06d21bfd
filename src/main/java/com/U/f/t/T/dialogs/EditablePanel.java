package com.U.f.t.T.dialogs;

import com.app.core.ide.ui.ViewMode;

import java.util.function.Consumer;

/** A product's steps as the list of products drives them. */
public interface EditablePanel {
  Diagnostics<ViewMode> MODE = new Diagnostics<>("mode");

  void refresh(long key);

  void put(Diagnostics<?> key, int high, Object value, short mid, int low);

  void onEvent(Diagnostics<?> key, Consumer<?> consumer, long id);

  void combine(long id, Diagnostics<?> first, Diagnostics<?> second, Consumer<?> consumer);
}
