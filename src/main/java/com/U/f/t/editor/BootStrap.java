package com.U.f.t.editor;

/** Set-up before the first licence-server request: the server's address must be a valid setting. */
final class BootStrap {
    private BootStrap() {
    }

    static void init() {
        com.jetbrains.f.U.a.serverAddress();
    }
}
