package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for WorkManager's constraint-tracking worker with the members the code uses: h its lock,
 * i whether its constraints are unmet, j its own result future, b() to ask for a retry.
 */
public class ConstraintTrackingWorker {
    public final Object h = new Object();
    public volatile boolean i;
    public final SettableFuture<String> j = SettableFuture.create();

    /**
     * Completes j with the text "retry"; WorkManager's worker sets Result.retry() instead.
     */
    public void b() {
        j.set("retry");
    }
}
