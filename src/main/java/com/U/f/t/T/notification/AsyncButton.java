package com.U.f.t.T.notification;

import com.plugin.ide.core.ui.ActionHandler;

import java.util.concurrent.CompletionStage;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

/** A button whose action runs in the background: while it runs the button is off and shows the loading text. */
final class AsyncButton extends TextButton {
  AsyncButton(String text, int mnemonic, String loadingText, ActionHandler handler, Supplier<CompletionStage<?>> action) {
    super(text, handler);
    setMnemonic(mnemonic);
    addActionListener(event -> {
      CompletionStage<?> stage = action.get();
      if (stage == null) {
        return;
      }
      setEnabled(false);
      if (loadingText != null) {
        setText(loadingText);
      }
      stage.whenComplete((result, error) -> SwingUtilities.invokeLater(() -> {
        setText(text);
        setEnabled(true);
      }));
    });
  }
}
