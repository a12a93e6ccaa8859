/*
 * Whenever x() runs, passes the Bundle from the io2 reached through AbstractAdViewAdapter.zzb to
 * the ai listener returned by zza, and does nothing unless both are non-null.
 */
package ads.metadata;

import android.os.Bundle;
import android.os.RemoteException;

import b.r.y;

import c.c.b.a.e.a.ai;
import c.c.b.a.e.a.io2;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMetadataListener extends c.c.b.a.a.d0.a_2 {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataListener(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void x() {
        if (AbstractAdViewAdapter.zzb(this.adapter) != null && AbstractAdViewAdapter.zza(this.adapter) != null) {
            io2 manager = AbstractAdViewAdapter.zzb(this.adapter).ad;
            Bundle metadata;
            try {
                // An empty Bundle is used when e is not created yet or C() fails, so the listener
                // still receives a Bundle in those cases.
                if (manager.e != null) {
                    metadata = manager.e.C();
                } else {
                    metadata = new Bundle();
                }
            } catch (RemoteException e) {
                y.m3("#007 Could not call remote method.", e);
                metadata = new Bundle();
            }
            ai listener = (ai) AbstractAdViewAdapter.zza(this.adapter);
            if (listener == null) {
                throw null;
            } else {
                y.i("#008 Must be called on the main UI thread.");
                y.j3("Adapter called onAdMetadataChanged.");

                try {
                    // A RemoteException from the listener is logged, and x() returns normally.
                    listener.a.i0(metadata);
                } catch (RemoteException e) {
                    y.m3("#007 Could not call remote method.", e);
                }

            }
        }
    }
}
