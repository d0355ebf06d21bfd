// Stand-in for the maker's licensing library (com.jetbrains.f.*, obfuscated in the real product), not served by any registry.
package com.jetbrains.f.U;

import org.jetbrains.annotations.NotNull;

/** A sign-in provider of the account service: its id, its name and its icons (SVG text or a URL). */
public final class O {
  private final String id;
  private final String name;
  private final String lightIcon;
  private final String darkIcon;

  public O(@NotNull String id, @NotNull String name, @NotNull String lightIcon, @NotNull String darkIcon) {
    this.id = id;
    this.name = name;
    this.lightIcon = lightIcon;
    this.darkIcon = darkIcon;
  }

  @NotNull
  public String getId() {
    return id;
  }

  @NotNull
  public String getName() {
    return name;
  }

  @NotNull
  public String getLightIcon() {
    return lightIcon;
  }

  @NotNull
  public String getDarkIcon() {
    return darkIcon;
  }

  @Override
  public String toString() {
    return name;
  }
}
