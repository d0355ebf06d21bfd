package com.login.ui;

import com.U.f.t.dialogs.AssetDescriptor;
import com.U.f.t.editor.Outcome;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import org.jetbrains.annotations.NotNull;

/** A login request of a {@link CategoryGroup}: runs its call off the UI thread and reports back on it. */
abstract class AbstractTask implements Availability {
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
    Thread thread = new Thread(runnable, "Account login");
    thread.setDaemon(true);
    return thread;
  });

  final CategoryGroup group;
  final List<TriggerListener> listeners;
  final List<SettingsConsumer> groupListeners;

  AbstractTask(CategoryGroup group) {
    this.group = group;
    this.listeners = group.getListeners();
    this.groupListeners = group.getObservers();
  }

  protected abstract void execute(@NotNull Outcome<AssetDescriptor> outcome);

  /** @return whether the request is over: cancelled, or ended with its outcome */
  public abstract boolean isCancelled(long key);

  public abstract void cancel(long key);

  /** Tells the listeners that this request is now the current one. */
  abstract void dispatchEvent(int keyHigh, short keyMid, int keyLow);

  @Override
  public boolean check(long key) {
    return isCancelled(key);
  }

  /** Runs the call; its outcome comes to {@link #execute} on the UI thread unless the run was cancelled first. */
  Future<?> submit(int keyHigh, short keyMid, int keyLow, Callable<Outcome<AssetDescriptor>> call) {
    FutureTask<?>[] holder = new FutureTask<?>[1];
    FutureTask<Void> task = new FutureTask<>(() -> {
      Outcome<AssetDescriptor> outcome;
      try {
        outcome = call.call();
      } catch (Exception e) {
        outcome = Outcome.failure(e);
      }
      Outcome<AssetDescriptor> result = outcome;
      SwingUtilities.invokeLater(() -> {
        if (!holder[0].isCancelled() && !isCancelled(0L)) {
          execute(result);
        }
      });
      return null;
    });
    holder[0] = task;
    EXECUTOR.execute(task);
    return task;
  }
}
