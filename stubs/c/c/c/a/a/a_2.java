package c.c.c.a.a;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the shrunk listenable future: a future that can be set, or made to follow another.
 */
public class a_2<V> extends CompletableFuture<V> {

    /** Completes this future with the result of inner, once inner completes. */
    public void m(CompletableFuture<? extends V> inner) {
        inner.whenComplete((value, error) -> {
            if (error != null) {
                completeExceptionally(error);
            } else {
                complete(value);
            }
        });
    }
}
