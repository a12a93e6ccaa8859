package c.c.b.a.c;

/**
 * Stand-in for the ad SDK's object wrapper: it carries one object across a call.
 */
public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
