package com.account.plugin.ide.dialogs;

import com.U.f.t.dialogs.AssetDescriptor;
import com.intellij.openapi.application.Application;

import java.util.function.Consumer;

/** Runs a task once the application is ready; if the application went away, the consumer is told with no licence. */
final class ConsumerRunnable implements AppStartupTask {
    private final Consumer<? super AssetDescriptor> consumer;
    private final Runnable runnable;

    ConsumerRunnable(Consumer<? super AssetDescriptor> consumer, Runnable runnable) {
        this.consumer = consumer;
        this.runnable = runnable;
    }

    @Override
    public void run(Application application) {
        runnable.run();
    }

    @Override
    public void expire() {
        consumer.accept(null);
    }
}
