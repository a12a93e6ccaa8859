package c.c.b.a.e.a;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the ad SDK's built request: i holds the builder's test device ids.
 */
public class eo2 {
    public final Set<String> i;

    public eo2(do2 builder) {
        this.i = Collections.unmodifiableSet(new LinkedHashSet<>(builder.d));
    }
}
