/*
 * Callback for a ConstraintTrackingWorker's inner future: it reads the worker's i flag under the
 * worker's h lock, then either calls b() or passes the future to j.setFuture.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class InnerFutureListener implements Runnable {
    public final ConstraintTrackingWorker c;
    public final ListenableFuture b;

    public InnerFutureListener(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture future) {
        this.c = constraintTrackingWorker;
        this.b = future;
    }

    @Override
    public void run() {
        Object obj = this.c.h;
        // The i check and whichever call it picks both happen while holding the lock on h.
        synchronized (obj) {
            if (this.c.i) {
                this.c.b();
            } else {
                // Reached only when i was false at the moment the lock was held.
                this.c.j.setFuture(this.b);
            }
        }
    }
}
