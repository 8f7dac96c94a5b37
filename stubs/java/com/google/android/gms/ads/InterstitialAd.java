// Stand-in for AdMob's InterstitialAd: every load succeeds, and a shown ad is closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.d("InterstitialAd", "interstitial shown");
        if (listener != null) {
            listener.onAdOpened();
            // Closes right after opening; in AdMob onAdClosed waits until the user dismisses the
            // ad.
            listener.onAdClosed();
        }
    }
}
