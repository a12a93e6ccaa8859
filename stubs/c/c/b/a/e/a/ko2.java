package c.c.b.a.e.a;

import android.content.Context;

import c.c.b.a.a.x.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's end of initialization: marks the settings done and tells each waiting
 * listener.
 */
public class ko2 implements Runnable {
    public final ho2 settings;

    public ko2(ho2 settings, Context context) {
        this.settings = settings;
    }

    @Override
    public void run() {
        ArrayList<c_2> waiting;
        synchronized (settings.b_4) {
            settings.d = false;
            settings.e = true;
            waiting = new ArrayList<>(settings.a);
            settings.a.clear();
        }
        for (c_2 listener : waiting) {
            listener.a(settings.a());
        }
    }
}
