package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's wrapper of an interstitial's ad click listener.
 */
public class ik2 {
    public final Object a;

    public ik2(Object a) {
        this.a = a;
    }
}
