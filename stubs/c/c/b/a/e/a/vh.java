package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's wrapper of an interstitial's rewarded video listener.
 */
public class vh {
    public final Object a;

    public vh(Object a) {
        this.a = a;
    }
}
