package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ads.core.AdRequest;

/**
 * Stand-in for the ad SDK's banner: a plain view that keeps the request it is asked to load.
 */
public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, while the SDK's AdView starts loading an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
