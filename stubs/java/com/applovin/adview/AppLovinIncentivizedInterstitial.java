// Stand-in for AppLovin's AppLovinIncentivizedInterstitial: every preload succeeds, and each plays once.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        ready = true;
        if (listener != null) {
            listener.adReceived(new AppLovinAd());
        }
    }

    public boolean isAdReadyToDisplay() {
        return ready;
    }

    /**
     * Calls adDisplayed then adHidden at once and ignores the other two listeners; AppLovin
     * reports these as the ad plays.
     */
    public void show(Activity activity, Object rewardListener, Object playbackListener, AppLovinAdDisplayListener listener) {
        if (!ready) {
            return;
        }
        ready = false;
        AppLovinAd ad = new AppLovinAd();
        Log.d("AppLovinIncentivized", "incentivized ad shown");
        listener.adDisplayed(ad);
        listener.adHidden(ad);
    }
}
