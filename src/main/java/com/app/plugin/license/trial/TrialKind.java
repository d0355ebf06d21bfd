package com.app.plugin.license.trial;

/** How a trial was obtained: through the signed-in account or without one. */
public enum TrialKind {
  JBA,
  AnonymousTrial
}
