// Stand-in for the account sign-in service: a small HTTP server on 127.0.0.1 that lists the sign-in
// providers and signs in its known user names (or any provider); all else it refuses. It grants no licence.
package com.accounts.signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class SignInServer implements AutoCloseable {
  private static final String PROVIDERS = "google\tGoogle\tdefault\tdefault\ngithub\tGitHub\tdefault\tdefault\n";

  private final HttpServer server;
  private final Set<String> users;
  private final long delayMillis;

  /** Starts the service on the port (0: any free one); each sign-in answers after the delay. */
  public SignInServer(int port, Set<String> users, long delayMillis) throws IOException {
    this.users = users;
    this.delayMillis = delayMillis;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/providers", exchange -> answer(exchange, HttpURLConnection.HTTP_OK, PROVIDERS));
    server.createContext("/login", this::login);
    server.createContext("/help", exchange -> answer(exchange, HttpURLConnection.HTTP_OK, "Sign in with a provider or with the user name of your account."));
    server.start();
  }

  /** @return the address to give the {@code account.signin.url} setting */
  public String getUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private void login(HttpExchange exchange) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    try {
      Thread.sleep(delayMillis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    int equals = body.indexOf('=');
    String kind = equals < 0 ? "" : body.substring(0, equals);
    String value = equals < 0 ? "" : URLDecoder.decode(body.substring(equals + 1), StandardCharsets.UTF_8);
    if (kind.equals("provider") && PROVIDERS.contains(value + "\t")) {
      answer(exchange, HttpURLConnection.HTTP_OK, value + "-user");
    } else if (kind.equals("user") && users.contains(value)) {
      answer(exchange, HttpURLConnection.HTTP_OK, value);
    } else {
      answer(exchange, HttpURLConnection.HTTP_FORBIDDEN, "No account " + value);
    }
  }

  private static void answer(HttpExchange exchange, int status, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    SignInServer server = new SignInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8642, Set.of("user"), 0);
    System.out.println(server.getUrl());
  }
}
