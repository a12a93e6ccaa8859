package b.v.y.u;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a_2 implements Runnable {
    public final ConstraintTrackingWorker c;
    public final c.c.c.a.a.a_2 b;

    public a_2(ConstraintTrackingWorker constraintTrackingWorker, c.c.c.a.a.a_2 future) {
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
                this.c.j.m(this.b);
            }
        }
    }
}
