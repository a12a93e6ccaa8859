package c.c.b.a.e.a;

import android.os.RemoteException;

import c.c.b.a.c.b_2;

/**
 * Stand-in for the ad SDK's settings manager: it keeps what it is given and, on V7, runs the
 * wrapped callback that ends initialization. Its calls declare RemoteException as binder calls do.
 */
public class cn2 {
    public final String version = "stand-in 1.0";
    public ho2.a_2 statusListener;
    public eb adapterCreator;
    public l requestConfiguration;
    public boolean initialized;

    public void b1(ho2.a_2 listener) throws RemoteException {
        statusListener = listener;
    }

    public void S5(eb creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void Y0() throws RemoteException {
        initialized = true;
    }

    public void V7(String appId, b_2<? extends Runnable> callback) throws RemoteException {
        callback.a.run();
    }

    public void L4(l configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
