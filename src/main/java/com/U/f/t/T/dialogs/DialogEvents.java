package com.U.f.t.T.dialogs;

import com.app.core.ide.model.StatusInfo;
import com.app.core.ide.ui.HandlerRegistry;
import com.app.shared.common.Selection;

/** The keys of the values a product's steps report to the list of products. */
final class DialogEvents {
  static final Diagnostics<SourceChoice> SOURCE_CHOICE = new Diagnostics<>("sourceChoice");
  static final Diagnostics<Selection> SELECTION = new Diagnostics<>("selection");
  static final Diagnostics<StatusInfo> STATUS = new Diagnostics<>("statusInfo");
  /** The dialog's context, as the list of products hands it on. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  static final Diagnostics<HandlerRegistry> HANDLERS = (Diagnostics) DialogAlignment.CONTEXT;

  private DialogEvents() {
  }
}
