package com.app.plugin.core.dialogs;

import com.U.f.t.T.dialogs.Toolbar;
import com.intellij.openapi.ui.DialogWrapper;

import java.awt.BorderLayout;
import java.awt.Component;

/** The licence dialog at a fixed size, showing the licence flow of one product. */
class SizedDialog extends DialogWrapper {
  SizedDialog(Toolbar header, PluginController controller) {
    super(true);
    setTitle(controller.getTitle());
    if (header instanceof Component component) {
      getContentPane().add(component, BorderLayout.CENTER);
    }
  }
}
