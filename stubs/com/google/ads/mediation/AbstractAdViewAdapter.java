package com.google.ads.mediation;

import ads.core.InterstitialAd;

/**
 * Stand-in for the ad SDK's mediation adapter: it holds an interstitial and that ad's listener.
 */
public abstract class AbstractAdViewAdapter {
    public InterstitialAd interstitial;
    public Object listener;

    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitial;
    }
}
