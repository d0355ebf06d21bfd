package com.U.f.t.T.dialogs;

import com.intellij.openapi.util.Pair;

import java.awt.EventQueue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A step of the licence dialog: the values it keeps by key, and who watches them. Watchers are told on the
 * event thread, once when they start watching and again on each change.
 */
public abstract class NotificationModel {
  private static final Object NONE = new Object();
  private final Map<Diagnostics<?>, Object> values = new ConcurrentHashMap<>();
  private final Map<Diagnostics<?>, List<Runnable>> watchers = new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  public <V> V get(Diagnostics<V> key, long id) {
    Object value = values.get(key);
    return value == NONE ? null : (V) value;
  }

  public <V> V getView(Diagnostics<V> key, long id) {
    return get(key, id);
  }

  public <V> V getValue(Diagnostics<V> key, long id) {
    return get(key, id);
  }

  public void set(Diagnostics<?> key, int high, Object value, short mid, int low) {
    Object stored = value == null ? NONE : value;
    if (java.util.Objects.equals(values.put(key, stored), stored)) {
      return;
    }
    for (Runnable watcher : watchers.getOrDefault(key, List.of())) {
      onEventThread(watcher);
    }
  }

  public void publish(Diagnostics<?> key, int high, Object value, short mid, int low) {
    set(key, high, value, mid, low);
  }

  public void dispatch(Diagnostics<?> key, int high, Object value, short mid, int low) {
    set(key, high, value, mid, low);
  }

  public void attach(Diagnostics<?> key, int high, Object value, short mid, int low) {
    set(key, high, value, mid, low);
  }

  public void setValue(long id, Diagnostics<?> key, Object value) {
    set(key, 0, value, (short) 0, 0);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public void subscribe(Diagnostics<?> key, Consumer consumer) {
    watch(() -> consumer.accept(get(key, 0)), key);
  }

  /** Watches a value from the time it is there (set, possibly to null), then on each change. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void subscribe(Diagnostics<?> key, Consumer consumer, long id) {
    watch(() -> {
      if (values.containsKey(key)) {
        consumer.accept(get(key, id));
      }
    }, key);
  }

  public void put(Diagnostics<?> key, int high, Object value, short mid, int low) {
    set(key, high, value, mid, low);
  }

  public void observe(Diagnostics<?> key, Consumer<?> consumer, long id) {
    subscribe(key, consumer);
  }

  public void run(Diagnostics<?> key, Consumer<?> consumer, long id) {
    subscribe(key, consumer);
  }

  /** Watches two values at once; the consumer gets both as a pair. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void subscribe(long id, Diagnostics<?> first, Diagnostics<?> second, Consumer consumer) {
    watch(() -> consumer.accept(Pair.create(get(first, id), get(second, id))), first, second);
  }

  public void observePair(long id, Diagnostics<?> first, Diagnostics<?> second, Consumer<?> consumer) {
    subscribe(id, first, second, consumer);
  }

  private void watch(Runnable watcher, Diagnostics<?>... keys) {
    for (Diagnostics<?> key : keys) {
      watchers.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(watcher);
    }
    onEventThread(watcher);
  }

  private static void onEventThread(Runnable runnable) {
    if (EventQueue.isDispatchThread()) {
      runnable.run();
    } else {
      EventQueue.invokeLater(runnable);
    }
  }
}
