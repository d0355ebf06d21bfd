package com.app.ide.plugin.license.dialogs;

import com.U.f.t.T.dialogs.CardView;
import com.U.f.t.T.dialogs.DialogAlignment;
import com.U.f.t.T.dialogs.Diagnostics;
import com.U.f.t.T.dialogs.FormFactory;
import com.U.f.t.T.dialogs.NotificationItem;
import com.U.f.t.T.dialogs.NotificationModel;
import com.U.f.t.T.dialogs.SettingsContext;
import com.intellij.ide.BrowserUtil;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/**
 * The activation-code step: CODE is the code typed in; submitting hands it to the activation, whose progress is
 * STATE and whose refusal becomes the ERROR notice.
 */
public class ActivationModel extends NotificationModel implements SettingsContext {
  public static final Diagnostics<CardView<String>> CODE = new Diagnostics<>("code");

  private final Function<String, CompletionStage<?>> activation;
  private final String purchaseUrl;
  private final String helpUrl;

  public ActivationModel(Function<String, CompletionStage<?>> activation, String purchaseUrl, String helpUrl) {
    this.activation = activation;
    this.purchaseUrl = purchaseUrl;
    this.helpUrl = helpUrl;
  }

  /** Runs the activation with the code typed in. */
  public void submitCode() {
    request(0);
  }

  /** Runs the activation with the code typed in; the stage completes when it is over, however it ends. */
  public CompletionStage<Void> request(long key) {
    CardView<?> code = get(CODE, key);
    String value = code == null || code.getValue() == null ? "" : code.getValue().toString();
    set(DialogAlignment.ERROR, 0, null, (short) 0, 0);
    set(DialogAlignment.STATE, 0, FormFactory.loading(), (short) 0, 0);
    CompletionStage<?> stage;
    try {
      stage = activation.apply(value);
    } catch (RuntimeException e) {
      stage = CompletableFuture.failedFuture(e);
    }
    return stage.handle((result, error) -> {
      set(DialogAlignment.STATE, 0, FormFactory.of(result), (short) 0, 0);
      if (error != null) {
        Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
        String message = cause.getMessage() == null ? cause.toString() : cause.getMessage();
        set(DialogAlignment.ERROR, 0, new NotificationItem(message, true), (short) 0, 0);
      }
      return null;
    });
  }

  /** Opens the page where a licence can be bought. */
  public void openLink(int high, short mid, int low) {
    BrowserUtil.browse(purchaseUrl);
  }

  /** Opens the help page about activation codes. */
  public void openHelp(int high, short mid, int low) {
    BrowserUtil.browse(helpUrl);
  }
}
