package com.account.plugin.ide.dialogs;

import com.intellij.openapi.application.Application;

/** A task that waits for the application to be ready; told when the application went away instead. */
@FunctionalInterface
public interface AppStartupTask {
    void run(Application application);

    default void expire() {
    }
}
