package com.account.plugin.ide.dialogs;

import com.intellij.ide.AppLifecycleListener;

/** Runs a task when the application has started. */
final class RunnableLifecycleListener implements AppLifecycleListener {
    private final Runnable runnable;

    RunnableLifecycleListener(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void appStarted() {
        runnable.run();
    }
}
