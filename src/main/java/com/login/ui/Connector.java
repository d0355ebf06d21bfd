package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;
import com.U.f.t.editor.Response;
import com.app.core.login.editor.RequestException;
import com.app.plugin.core.MessageFormatter;
import com.jetbrains.f.U.O;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The account login: signs in at the account's sign-in service (its address the {@code account.signin.url}
 * setting, on this machine) with a user name or a provider, one request at a time, and tells its listeners.
 */
public final class Connector implements CategoryGroup {
  private static final String ADDRESS_SETTING = "account.signin.url";
  private static final String DEFAULT_ADDRESS = "http://127.0.0.1:8642";

  private final URI address;
  private final HttpClient client = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();
  private final List<TriggerListener> listeners = new CopyOnWriteArrayList<>();
  private final List<SettingsConsumer> observers = new CopyOnWriteArrayList<>();
  private AuthState state = AuthState.LOGGED_OUT;
  private CancellableTask task;
  private SignInRequest current;
  private AssetDescriptor user;
  private String error;
  private CompletableFuture<List<O>> providers;

  public Connector() {
    this(System.getProperty(ADDRESS_SETTING, DEFAULT_ADDRESS));
  }

  public Connector(@NotNull String address) {
    this.address = URI.create(address.endsWith("/") ? address : address + "/");
    listeners.add(new TriggerListener() {
      @Override
      public void onOutcome(Outcome<AssetDescriptor> outcome, int keyHigh, short keyMid, int keyLow) {
        finish(outcome);
      }

      @Override
      public void onTrigger(long key, boolean cancelled) {
        // a refused or failed sign-in leaves the user name form open for the next try
        if (!cancelled && error != null && state == AuthState.WAITING) {
          start(key, null);
        }
      }
    });
  }

  @Override
  public AuthState getState() {
    return state;
  }

  @Override
  public List<TriggerListener> getListeners() {
    return listeners;
  }

  @Override
  public List<SettingsConsumer> getObservers() {
    return observers;
  }

  /** @return the signed-in account, or null */
  @Nullable
  public AssetDescriptor getUser() {
    return user;
  }

  /** @return why the last sign-in failed, or null */
  @Nullable
  public String getError() {
    return error;
  }

  /** @return the signed-in account's name, as a title shows it, or null */
  @Nullable
  public String getTitle() {
    return user == null ? null : user.getName();
  }

  /** @return why the last sign-in failed, as a message shows it, or null */
  @Nullable
  public String getMessage() {
    return error;
  }

  /** Ends the running sign-in, if any, keeping the state reached. */
  public void complete(int keyHigh, @Nullable Object result, short keyMid, int keyLow) {
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    if (task != null && !task.isCancelled(key)) {
      task.cancel(key);
    }
  }

  /** Ends the running sign-in, if any; a signed-in account stays signed in. */
  public void close() {
    complete(0, null, (short) 0, 0);
  }

  /** @return whether the running request waits for a user name */
  public boolean isFormShown() {
    return state == AuthState.WAITING && current != null && current.provider == null;
  }

  /** @return the sign-in service's page on trouble with the login */
  static String troubleshootingUrl(int keyHigh, short keyMid, int keyLow) {
    return URI.create(System.getProperty(ADDRESS_SETTING, DEFAULT_ADDRESS) + "/").resolve("help").toString();
  }

  public void subscribe(int keyHigh, short keyMid, int keyLow, @NotNull TriggerListener listener) {
    listeners.add(listener);
  }

  /** Tells the consumer the state now and each time it changes. */
  public void observe(@NotNull SettingsConsumer consumer, long key) {
    SettingsConsumer changes = new SettingsConsumer() {
      private AuthState last;

      @Override
      public void accept(AuthState next) {
        if (next != last) {
          last = next;
          consumer.accept(next);
        }
      }
    };
    observers.add(changes);
    changes.accept(state);
  }

  /** Signs in with the provider; a still running request is cancelled first. */
  public void request(int keyHigh, @Nullable O provider, short keyMid, int keyLow) {
    long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
    connect(key, true, provider);
  }

  /**
   * Starts a sign-in: with the provider, or (provider null) with the user name that the form is waiting for.
   * A running request is cancelled if {@code restart}, else it goes on and nothing starts.
   */
  public void connect(long key, boolean restart, @Nullable O provider) {
    if (task != null && !task.isCancelled(key)) {
      if (!restart) {
        return;
      }
      task.cancel(key);
    }
    error = null;
    start(key, provider);
  }

  /** Signs out. */
  public void invalidate() {
    if (task != null && !task.isCancelled(0L)) {
      task.cancel(0L);
    }
    user = null;
    setState(AuthState.LOGGED_OUT);
  }

  /** @return the sign-in providers, fetched once from the service */
  public synchronized CompletableFuture<List<O>> getFuture() {
    if (providers == null) {
      HttpRequest request = HttpRequest.newBuilder(address.resolve("providers")).timeout(Duration.ofSeconds(5)).build();
      providers = client.sendAsync(request, HttpResponse.BodyHandlers.ofString()).thenApply(response -> {
        List<O> list = new ArrayList<>();
        for (String line : response.body().split("\n")) {
          String[] fields = line.split("\t");
          if (response.statusCode() == HttpURLConnection.HTTP_OK && fields.length == 4) {
            list.add(new O(fields[0], fields[1], fields[2], fields[3]));
          }
        }
        return list;
      });
    }
    return providers;
  }

  private void start(long key, @Nullable O provider) {
    SignInRequest request = new SignInRequest(provider);
    CancellableTask next = new CancellableTask(this, request, provider != null, provider == null ? null : provider.getName());
    current = request;
    task = next;
    setState(AuthState.WAITING);
    long taskKey = key ^ 0x1d6b3c2a4f01L;
    next.dispatchEvent((int) (taskKey >>> 32), (short) (int) (taskKey << 32 >>> 48), (int) (taskKey << 48 >>> 48));
    if (provider == null) {
      next.execute(Outcome.pending());
    } else {
      next.schedule(key, provider.getId());
    }
  }

  private void finish(Outcome<AssetDescriptor> outcome) {
    if (outcome.isPending()) {
      return;
    }
    if (outcome.isSuccess()) {
      user = outcome.getValue();
      error = null;
      setState(AuthState.LOGGED_IN);
    } else if (outcome.isCancelled()) {
      setState(AuthState.LOGGED_OUT);
    } else {
      error = outcome.getError() == null ? null : outcome.getError().getMessage();
    }
  }

  private void setState(AuthState next) {
    state = next;
    observers.forEach(observer -> observer.update(next));
  }

  /** One sign-in at the service: with a provider, or with the user name given to {@link #request}. */
  private final class SignInRequest implements Response<AssetDescriptor> {
    @Nullable
    private final O provider;

    SignInRequest(@Nullable O provider) {
      this.provider = provider;
    }

    @Nullable
    @Override
    public String getText() {
      return provider == null ? null : provider.getName();
    }

    @Override
    public boolean isReady() {
      return current == this && task != null && !task.isCancelled(0L);
    }

    @Override
    public Callable<Outcome<AssetDescriptor>> request(String input) throws RequestException {
      if (input.isEmpty()) {
        throw new RequestException(MessageFormatter.message("login.error.empty.user"));
      }
      String body = (provider == null ? "user=" : "provider=") + URLEncoder.encode(input, StandardCharsets.UTF_8);
      HttpRequest request = HttpRequest.newBuilder(address.resolve("login"))
        .timeout(Duration.ofSeconds(30))
        .POST(HttpRequest.BodyPublishers.ofString(body))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .build();
      return () -> {
        HttpResponse<String> response;
        try {
          response = client.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
          return Outcome.failure(new RequestException(MessageFormatter.message("login.error.unreachable", address), e));
        }
        if (response.statusCode() != HttpURLConnection.HTTP_OK) {
          return Outcome.failure(new RequestException(MessageFormatter.message("login.error.refused", response.body())));
        }
        return Outcome.success(new AssetDescriptor(provider == null ? "account" : provider.getId(), response.body()));
      };
    }
  }
}
