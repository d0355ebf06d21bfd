package com.login.ui;

import com.intellij.ide.IdeBundle;
import com.intellij.ide.gdpr.Consent;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Opens the account login in a dialog of its own. */
public final class ConsentDialogs {
  static final long PANEL_KEY = 0x2c6f1a93e0bbL;

  private ConsentDialogs() {
  }

  /** @return the consent to ask for with the login in an EAP build; none in a release build */
  @Nullable
  static Consent findEapConsent(long key) {
    return null;
  }

  /**
   * Shows the login panel in a modal dialog over the active window; it closes when the panel is finished,
   * and then {@code finished} runs.
   */
  public static void show(long key, @NotNull Connector connector, boolean simple, @Nullable Runnable finished) {
    Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    JDialog dialog = new JDialog(owner, IdeBundle.message("login.dialog.title"), JDialog.DEFAULT_MODALITY_TYPE);
    LoginPanel panel = new LoginPanel(connector, () -> {
      dialog.dispose();
      if (finished != null) {
        finished.run();
      }
    }, simple ? DialogContext.SimpleLoginContext : DialogContext.DefaultLoginContext, PANEL_KEY,
      IdeBundle.message("login.account.name"));
    dialog.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        panel.dispose();
      }
    });
    dialog.setContentPane(panel);
    dialog.setSize(640, 560);
    dialog.setLocationRelativeTo(owner);
    dialog.setVisible(true);
  }
}
