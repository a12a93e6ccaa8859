package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's interstitial state: f the ad unit id, c_4, d, g, h the listeners,
 * i the flag that picks xk2.c(), j the immersive flag, e the ad manager once it is built.
 */
public class io2 {
    public final eb a = new eb();
    public final Context b_4;
    public Object c_4;
    public Object d;
    public im2 e;
    public String f;
    public Object g;
    public Object h;
    public boolean i;
    public Boolean j;

    public io2(Context context) {
        this.b_4 = context;
    }

    /** Refuses the named call while no ad unit id is set. */
    public void b(String call) {
        if (f == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + call + " is called.");
        }
    }
}
