package androidx.work.impl.workers;

import c.c.c.a.a.a_2;

/**
 * Stand-in for WorkManager's constraint-tracking worker with the members the code uses: h its lock,
 * i whether its constraints are unmet, j its own result future, b() to ask for a retry.
 */
public class ConstraintTrackingWorker {
    public final Object h = new Object();
    public volatile boolean i;
    public final a_2<String> j = new a_2<>();

    public void b() {
        j.complete("retry");
    }
}
