package c.c.b.a.e.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's request parcel, made from a built request by a().
 */
public class vk2 {
    public final eo2 request;

    public vk2(eo2 request) {
        this.request = request;
    }

    public static vk2 a(Context context, eo2 request) {
        return new vk2(request);
    }
}
