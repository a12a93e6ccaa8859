package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's flag table; R2 says whether initialization is available.
 */
public class k0 {
    public static final x<Boolean> R2 = new x<>(true);

    /** The SDK loads its flags here; the stand-in's flags are fixed, so there is nothing to load. */
    public static void a(Context context) {
    }
}
