// Stand-in for the IDE's shared background executors.
package com.intellij.util.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppExecutorUtil {
  private static final ScheduledThreadPoolExecutor EXECUTOR = new ScheduledThreadPoolExecutor(2, r -> {
    Thread thread = new Thread(r, "ApplicationImpl pooled thread");
    thread.setDaemon(true);
    return thread;
  });

  private AppExecutorUtil() {
  }

  public static ScheduledExecutorService getAppScheduledExecutorService() {
    return EXECUTOR;
  }

  public static ExecutorService getAppExecutorService() {
    return EXECUTOR;
  }
}
