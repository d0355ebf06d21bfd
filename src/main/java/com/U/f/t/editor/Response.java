package com.U.f.t.editor;

import com.app.core.login.editor.RequestException;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.Nullable;

/** A request that a user's input starts: {@link #request} turns the input into the call to run. */
public interface Response<T> {
  /** @return what the request is for, shown to the user; null when the user still has to give it */
  @Nullable
  String getText();

  /** @return whether the request takes input now */
  boolean isReady();

  Callable<Outcome<T>> request(String input) throws RequestException;
}
