package c.c.b.a.e.a;

import ads.core.p;

/**
 * Stand-in for the ad SDK's parcel of a request configuration.
 */
public class l {
    public final p a;

    public l(p a) {
        this.a = a;
    }
}
