// Stand-in for the IDE's com.intellij.openapi.Disposable: something that frees what it holds when disposed.
package com.intellij.openapi;

public interface Disposable {
  void dispose();
}
