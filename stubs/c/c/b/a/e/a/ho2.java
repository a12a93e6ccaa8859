package c.c.b.a.e.a;

import android.content.Context;

import c.c.b.a.a.x.b_2;
import c.c.b.a.a.x.c_2;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's settings singleton: b_4 its lock, d starting, e done, a the listeners
 * waiting for the end of initialization, c_4 the settings manager, g the request configuration.
 */
public class ho2 {
    public static ho2 instance;
    public final ArrayList<c_2> a = new ArrayList<>();
    public final Object b_4 = new Object();
    public cn2 c_4;
    public boolean d;
    public boolean e;
    public final ads.core.p g = new ads.core.p();
    public mo2 h;

    public static synchronized ho2 e() {
        if (instance == null) {
            instance = new ho2();
        }
        return instance;
    }

    /** The initialization status. */
    public b_2 a() {
        return new b_2();
    }

    /** The settings manager's version. */
    public String b() {
        return c_4.version;
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new cn2();
        }
    }

    /** Listener for adapter status updates, registered with the settings manager. */
    public class a_2 {
        public final Object tag;

        public a_2(Object tag) {
            this.tag = tag;
        }
    }
}
