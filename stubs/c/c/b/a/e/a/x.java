package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's feature flag: a holds its value.
 */
public class x<T> {
    public final T a;

    public x(T a) {
        this.a = a;
    }
}
