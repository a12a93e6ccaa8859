package c.c.b.a.e.a;

/**
 * Stand-in for the ad SDK's ad manager factory, handed to ol2.
 */
public class il2 {
}
