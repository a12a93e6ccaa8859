package c.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's mediation interstitial listener: a receives the ad's metadata.
 */
public class ai {
    public final Callback a;

    public ai(Callback a) {
        this.a = a;
    }

    public interface Callback {
        void i0(Bundle metadata) throws RemoteException;
    }
}
