// Stand-in for the IDE's mutable reference holder.
package com.intellij.openapi.util;

public final class Ref<T> {
  private T value;

  public T get() {
    return value;
  }

  public void set(T value) {
    this.value = value;
  }
}
