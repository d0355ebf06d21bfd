package com.U.f.t.dialogs;

import com.app.plugin.core.MessageFormatter;
import com.intellij.ui.components.ActionLink;
import com.login.ui.Connector;

import java.awt.FlowLayout;
import javax.swing.JPanel;

/** The login form's other way in: signing in with a user name instead of a provider. */
public class OptionsPanel extends JPanel {
  public OptionsPanel(Connector connector, long key) {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
    add(new ActionLink(MessageFormatter.message("login.options.username"), event -> connector.connect(key, true, null)));
  }
}
