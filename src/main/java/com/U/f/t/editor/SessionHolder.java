package com.U.f.t.editor;

import com.app.core.license.Session;

/** The sessions held over from an earlier licence check; none while the plug-in runs normally. */
final class SessionHolder {
    private SessionHolder() {
    }

    static Session[] current() {
        return null;
    }
}
