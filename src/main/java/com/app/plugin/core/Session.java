package com.app.plugin.core;

import com.U.f.t.dialogs.LicenseDialogs;
import com.U.f.t.dialogs.ProductInfo;

/** The plug-in's account session: who is signed in, if anyone. */
public final class Session {
  private static final Session INSTANCE = new Session();
  private static volatile Session current;

  private final Services services = new Services(new ProductInfo());
  private volatile Context handler;
  private volatile String user;

  public static Session getInstance() {
    return INSTANCE;
  }

  public static Session current() {
    return current;
  }

  public static Session getCurrent() {
    return current;
  }

  /** The session another part of the IDE has set up, or null (none is, normally). */
  public static Session findInstance() {
    return current;
  }

  /** The licence dialogs and pages of the product (the same as {@link #getHandler()}). */
  public Context getContext() {
    return getHandler();
  }

  public Context getUrlProvider() {
    return getHandler();
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public Services getServices() {
    return services;
  }

  /** The licence dialogs and texts of the product. */
  public Context getHandler() {
    if (handler == null) {
      handler = new LicenseDialogs(services.getLinks());
    }
    return handler;
  }

  /** Whether someone is signed in. */
  public boolean isValid(long key) {
    return user != null;
  }

  /** What the session reaches outside the IDE: the product's pages at the maker's shop. */
  public record Services(ProductInfo links) {
    public ProductInfo getLinks() {
      return links;
    }
  }
}
