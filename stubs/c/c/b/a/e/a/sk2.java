package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's wrapper of an interstitial's app event listener.
 */
public class sk2 {
    public final Object a;

    public sk2(Object a) {
        this.a = a;
    }
}
