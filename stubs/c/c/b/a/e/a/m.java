package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's wrapper of an interstitial's video options.
 */
public class m {
    public final Object a;

    public m(Object a) {
        this.a = a;
    }
}
