package com.app.plugin.license.wizard;

/** How the licence dialog was opened: as the list of products or as the steps for one product. */
public enum ActionHandler {
  DIALOG,
  WIZARD
}
