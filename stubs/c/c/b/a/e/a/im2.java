package c.c.b.a.e.a;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's interstitial ad manager: it keeps what it is given, loads a request
 * and shows the loaded ad. Its calls declare RemoteException as the SDK's binder calls do.
 */
public class im2 {
    public final String adUnitId;
    public final xk2 size;
    public final Bundle metadata = new Bundle();
    public ok2 adListener;
    public ik2 clickListener;
    public sk2 appEventListener;
    public vh rewardedListener;
    public m videoOptions;
    public boolean immersive;
    public eo2 loaded;
    public boolean shown;

    public im2(String adUnitId, xk2 size) {
        this.adUnitId = adUnitId;
        this.size = size;
    }

    public void Q2(ok2 listener) throws RemoteException {
        adListener = listener;
    }

    public void a6(ik2 listener) throws RemoteException {
        clickListener = listener;
    }

    public void q0(sk2 listener) throws RemoteException {
        appEventListener = listener;
    }

    public void K0(vh listener) throws RemoteException {
        rewardedListener = listener;
    }

    public void B(m options) throws RemoteException {
        videoOptions = options;
    }

    public void k(boolean immersive) throws RemoteException {
        this.immersive = immersive;
    }

    public boolean v3(vk2 request) throws RemoteException {
        loaded = request.request;
        return true;
    }

    public void showInterstitial() throws RemoteException {
        shown = loaded != null;
    }

    public Bundle C() throws RemoteException {
        return metadata;
    }
}
