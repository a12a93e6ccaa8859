package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's mediation adapter loader, kept once in b.
 */
public class xa {
    public static xa b;
    public Context context;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
