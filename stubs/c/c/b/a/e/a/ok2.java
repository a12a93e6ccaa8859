package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's wrapper of an interstitial's ad listener.
 */
public class ok2 {
    public final Object a;

    public ok2(Object a) {
        this.a = a;
    }
}
