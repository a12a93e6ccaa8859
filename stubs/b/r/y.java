/*
 * Static helpers: null and main-thread checks that throw, and log writers sharing one tag.
 */
package b.r;

import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the shrunk static helpers the code calls: not-null and main-thread checks, and logs.
 */
public class y {
    public static final String TAG = "Ads";

    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T o1(T reference, Object message) {
        return m(reference, message);
    }

    public static void i(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void j3(String message) {
        Log.i(TAG, message);
    }

    public static void s3(String message) {
        Log.w(TAG, message);
    }

    public static void a3(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void f3(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void m3(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
