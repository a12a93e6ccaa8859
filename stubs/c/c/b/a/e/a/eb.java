package c.c.b.a.e.a;

import java.util.Set;

/**
 * Stand-in for the ad SDK's mediation adapter creator: b_4 keeps the last loaded request's devices.
 */
public class eb {
    public Set<String> b_4;
}
