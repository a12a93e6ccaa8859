package c.c.b.a.a.x;

/**
 * Stand-in for the ad SDK's listener for the end of its initialization.
 */
public interface c_2 {
    void a(b_2 initializations);
}
