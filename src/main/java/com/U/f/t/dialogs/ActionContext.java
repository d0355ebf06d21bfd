package com.U.f.t.dialogs;

import com.app.core.ide.ui.HandlerRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** The values the licence dialog hands to its actions, each under a {@link Lazy} key. */
public class ActionContext implements HandlerRegistry {
  /** Opens the IDE's language and region settings. */
  public static final Lazy<Runnable> LANGUAGE_SETTINGS = Lazy.of("LanguageSettings");
  /** An extra action the dialog's menu offers, if any. */
  public static final Lazy<Runnable> EXTRA_ACTION = Lazy.of("ExtraAction");
  /** The flow the dialog was opened for. */
  public static final Lazy<Object> FLOW = Lazy.of("Flow");

  private final Map<Lazy<?>, Supplier<?>> values = new ConcurrentHashMap<>();

  /** Puts a value under a key of {@link HandlerRegistry}, computed on the first read and kept. */
  @Override
  @SuppressWarnings("unchecked")
  public void register(int keyHigh, short keyMid, int keyLow, Object key, Supplier<?> value) {
    putLazy(keyHigh, keyMid, keyLow, (Lazy<Object>) key, value);
  }

  /** Puts a value that is computed anew on each read. */
  public <T> void put(int keyHigh, short keyMid, int keyLow, Lazy<T> key, Supplier<? extends T> value) {
    values.put(key, value);
  }

  /** Puts a value that is computed on the first read and kept. */
  public <T> void putLazy(int keyHigh, short keyMid, int keyLow, Lazy<T> key, Supplier<? extends T> value) {
    Object[] cell = new Object[1];
    values.put(key, () -> {
      synchronized (cell) {
        if (cell[0] == null) {
          cell[0] = value.get();
        }
        return cell[0];
      }
    });
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Lazy<T> key, long k) {
    Supplier<?> value = values.get(key);
    return value == null ? null : (T) value.get();
  }
}
