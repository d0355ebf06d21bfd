package com.account.plugin.ide;

import com.intellij.util.concurrency.AppExecutorUtil;

import java.util.concurrent.TimeUnit;

/** Runs a task once after a delay, on the IDE's scheduled executor. */
public final class DelayedScheduler {
    private DelayedScheduler() {
    }

    public static void schedule(long delayMillis, Runnable task, long key) {
        AppExecutorUtil.getAppScheduledExecutorService().schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
