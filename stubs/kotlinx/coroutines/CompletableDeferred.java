// Stand-in for kotlinx.coroutines' CompletableDeferred, as the IDE's start-up uses it.
package kotlinx.coroutines;

import java.util.concurrent.CompletableFuture;

public class CompletableDeferred<T> {
  private final CompletableFuture<T> value = new CompletableFuture<>();

  public boolean isCompleted() {
    return value.isDone();
  }

  public T join() {
    return value.join();
  }
}
