package com.app.core.ide.ui;

/** How the licence dialog shows a product's steps. */
public enum ViewMode {
  DEFAULT
}
