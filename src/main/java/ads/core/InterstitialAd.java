/*
 * Drives an interstitial ad through the io2 held in ad. loadAd creates the io2's e object once,
 * copies each non-null setting already stored on the io2 into it, and then submits the request.
 * setImmersiveMode stores its flag on the io2 and forwards it to e only when e exists. show calls
 * b("show") and then showInterstitial on e, so it needs a prior load. Any RemoteException is
 * logged and not rethrown.
 */
package ads.core;

import android.content.Context;
import android.os.RemoteException;

import b.r.y;

import c.c.b.a.e.a.eb;
import c.c.b.a.e.a.eo2;
import c.c.b.a.e.a.ik2;
import c.c.b.a.e.a.il2;
import c.c.b.a.e.a.im2;
import c.c.b.a.e.a.io2;
import c.c.b.a.e.a.ok2;
import c.c.b.a.e.a.ol2;
import c.c.b.a.e.a.rl2;
import c.c.b.a.e.a.sk2;
import c.c.b.a.e.a.vh;
import c.c.b.a.e.a.vk2;
import c.c.b.a.e.a.xk2;

@Deprecated
public final class InterstitialAd {
    public final io2 ad;

    public InterstitialAd (final Context context) {
        this.ad = new io2(context);
        y.m(context, "Context cannot be null");
    }

    public final void loadAd (AdRequest request) {
        io2 ad_request = this.ad;
        eo2 requestData = request.request;

        try {
            // The setup block runs only on the first load; later loads reuse the stored e and skip
            // this copying.
            if (ad_request.e == null) {
                if (ad_request.f == null) {
                    ad_request.b("loadAd");
                }

                // The flag i picks xk2.c() over a fresh xk2 for the parameters.
                xk2 parameters = (ad_request.i ? xk2.c() : new xk2());
                il2 factory = rl2.j.b;
                Context context = ad_request.b_4;
                String id = ad_request.f;
                eb handler = ad_request.a;
                ad_request.e = (im2) (new ol2(factory, context, parameters, id, handler)).b(context, false);
                if (ad_request.c_4 != null) {
                    ad_request.e.Q2(new ok2(ad_request.c_4));
                }

                if (ad_request.d != null) {
                    ad_request.e.a6(new ik2(ad_request.d));
                }

                if (ad_request.g != null) {
                    ad_request.e.q0(new sk2(ad_request.g));
                }

                if (ad_request.h != null) {
                    ad_request.e.K0(new vh(ad_request.h));
                }

                ad_request.e.B(new c.c.b.a.e.a.m(null));
                // Applying j here lets an immersive flag set before the first load take effect
                // once e exists.
                if (ad_request.j != null) {
                    ad_request.e.k(ad_request.j);
                }
            }

            im2 adManager = ad_request.e;
            // requestData.i is copied into a.b_4 only when v3 returns true for the converted
            // request.
            if (adManager.v3(vk2.a(ad_request.b_4, requestData))) {
                ad_request.a.b_4 = requestData.i;
            }

        } catch (RemoteException e) {
            y.m3("#007 Could not call remote method.", e);
        }

    }

    public final void setImmersiveMode (boolean immersive) {
        io2 ad_request = this.ad;

        try {
            ad_request.j = immersive;
            if (ad_request.e != null) {
                ad_request.e.k(immersive);
            }

        } catch (RemoteException e) {
            y.m3("#007 Could not call remote method.", e);
        }

    }

    public final void show() {
        io2 ad_request = this.ad;
        try {
            ad_request.b("show");
            ad_request.e.showInterstitial();
        } catch (RemoteException e) {
            y.m3("#007 Could not call remote method.", e);
        }
    }
}
