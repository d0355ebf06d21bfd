package com.U.f.t.dialogs;

import com.app.plugin.core.dialogs.LenientValidator;

/** The startup licence check that opens the licence dialog. */
public class DialogLauncher extends LenientValidator {
}
