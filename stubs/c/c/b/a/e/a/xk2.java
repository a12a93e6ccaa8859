package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's ad size parcel; c() gives the one chosen when io2.i is set.
 */
public class xk2 {
    public final boolean a;

    public xk2() {
        this(false);
    }

    public xk2(boolean a) {
        this.a = a;
    }

    public static xk2 c() {
        return new xk2(true);
    }
}
