package com.app.plugin.core.statistics;

/** How a licence was obtained, as a usage event details it. */
public enum Event {
  AnonymousTrial,
  JBA
}
