package c.c.b.a.a.x;

/**
 * Stand-in for the ad SDK's initialization status, handed to each c_2 listener.
 */
public class b_2 {
}
