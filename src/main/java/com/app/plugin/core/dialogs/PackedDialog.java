package com.app.plugin.core.dialogs;

import com.U.f.t.T.dialogs.Toolbar;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;
import java.awt.Component;

/** The licence dialog sized to its content, listing the licences to choose from. */
class PackedDialog extends DialogWrapper {
  PackedDialog(Toolbar header, PluginController controller, long key) {
    super(true);
    setTitle(controller.getTitle());
    if (header instanceof Component component) {
      getContentPane().add(component, BorderLayout.CENTER);
    }
  }
}
