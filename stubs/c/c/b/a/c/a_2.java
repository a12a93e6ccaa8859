package c.c.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad SDK's object-wrapper binder interface; a_3.i1 wraps a binder as one.
 */
public interface a_2 extends IInterface {

    class a_3 {
        public static a_2 i1(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
