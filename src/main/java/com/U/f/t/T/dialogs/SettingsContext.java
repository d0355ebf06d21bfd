package com.U.f.t.T.dialogs;

/** The step where an activation code is entered. */
public interface SettingsContext {
}
