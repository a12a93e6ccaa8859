package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's call that builds an interstitial's ad manager.
 */
public class ol2 {
    public final xk2 size;
    public final String adUnitId;

    public ol2(il2 factory, Context context, xk2 size, String adUnitId, eb adapterCreator) {
        this.size = size;
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean remote) {
        return new im2(adUnitId, size);
    }
}
