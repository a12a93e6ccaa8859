package c.c.b.a.e.a;

import c.c.b.a.a.x.c_2;

/**
 * Stand-in for the ad SDK's task that tells a listener the initialization status.
 */
public class jo2 implements Runnable {
    public final ho2 settings;
    public final c_2 listener;

    public jo2(ho2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.a());
    }
}
