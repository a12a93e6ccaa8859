package c.c.b.a.e.a;

/**
 * Stand-in for an ad SDK value type that the app's helpers only pass on.
 */
public class wh1 {
}
