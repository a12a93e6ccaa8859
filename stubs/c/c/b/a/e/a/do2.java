package c.c.b.a.e.a;

import java.util.ArrayList;

/**
 * Stand-in for the ad SDK's request builder data: d holds the test device ids.
 */
public class do2 {
    public final ArrayList<String> d = new ArrayList<>();
}
