package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's status holder used when its initialization is unavailable.
 */
public class mo2 {
    public final ho2 settings;

    public mo2(ho2 settings) {
        this.settings = settings;
    }
}
