package c.c.b.a.a.d0;

/**
 * Stand-in for the ad SDK's ad metadata listener: x() is called when an ad's metadata changes.
 */
public abstract class a_2 {
    public abstract void x();
}
