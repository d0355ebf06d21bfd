package com.U.f.t.T.dialogs;

import com.U.f.t.dialogs.LicenseTextProvider;
import com.U.f.t.editor.Asset;
import com.intellij.ide.BrowserUtil;
import com.login.ui.AuthState;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * The licence-list step: STATE holds the licences found (a list of assets), DEFAULT the product being licensed;
 * the licence chosen is handed on to be applied.
 */
public class ResultStep extends ActionRunner {
  public static final Diagnostics<CardView> STATE = DialogAlignment.STATE;

  private final Supplier<CompletionStage<List<Asset>>> source;
  private final Function<Asset, CompletionStage<?>> apply;
  private final String accountUrl;
  private final LicenseTextProvider texts;
  private final Consumer<Runnable> signIn;

  public ResultStep(Supplier<CompletionStage<List<Asset>>> source, Function<Asset, CompletionStage<?>> apply, String accountUrl,
                    LicenseTextProvider texts) {
    this(source, apply, accountUrl, texts, null);
  }

  /** {@code signIn} signs the account in and then runs what it is given (null: no sign-in is needed). */
  public ResultStep(Supplier<CompletionStage<List<Asset>>> source, Function<Asset, CompletionStage<?>> apply, String accountUrl,
                    LicenseTextProvider texts, Consumer<Runnable> signIn) {
    this.texts = texts;
    this.signIn = signIn;
    this.source = source;
    this.apply = apply;
    this.accountUrl = accountUrl;
  }

  /** The texts of the licence rows. */
  public LicenseTextProvider getTexts() {
    return texts;
  }

  /** Signs the account in, then looks its licences up. */
  @Override
  public void execute(long key) {
    if (signIn != null) {
      signIn.accept(this::load);
    } else {
      load();
    }
  }

  /** Looks the licences up again. */
  private void load() {
    set(UPDATE_STATE, 0, FormFactory.loading(() -> stopWaiting(0, (short) 0, 0)), (short) 0, 0);
    set(STATE, 0, FormFactory.loading(() -> stopWaiting(0, (short) 0, 0)), (short) 0, 0);
    source.get().whenComplete((list, error) -> {
      set(STATE, 0, FormFactory.of(error == null ? list : List.of()), (short) 0, 0);
      set(UPDATE_STATE, 0, FormFactory.of(AuthState.LOGGED_IN), (short) 0, 0);
      report(error);
    });
  }

  @Override
  public void navigate(long key) {
    BrowserUtil.browse(accountUrl);
  }

  @Override
  public void stopWaiting(int high, short mid, int low) {
    set(STATE, 0, FormFactory.of(List.of()), (short) 0, 0);
    set(UPDATE_STATE, 0, FormFactory.of(AuthState.LOGGED_OUT), (short) 0, 0);
  }

  /** Hands the chosen licence on to be applied; a refusal becomes the error notice. */
  public void applyAsset(Asset asset, int high, short mid, int low) {
    set(DialogAlignment.ERROR, 0, null, (short) 0, 0);
    CompletionStage<?> stage;
    try {
      stage = apply.apply(asset);
    } catch (RuntimeException e) {
      stage = CompletableFuture.failedFuture(e);
    }
    stage.whenComplete((result, error) -> report(error));
  }

  /** Looks the licences up for the signed-in account. */
  public void complete(int high, short mid, int low) {
    execute((long) high << 32 | (long) mid << 48 >>> 32 | (long) low << 48 >>> 48);
  }

  /** Opens the account's licence page. */
  public void openExternalLink(long key) {
    navigate(key);
  }

  /** The link under the list: look the licences up again. */
  public void handleLink(int high, short mid, int low) {
    load();
  }

  private void report(Throwable error) {
    if (error != null) {
      Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
      set(DialogAlignment.ERROR, 0, new NotificationItem(cause.getMessage() == null ? cause.toString() : cause.getMessage(), true), (short) 0, 0);
    }
  }
}
