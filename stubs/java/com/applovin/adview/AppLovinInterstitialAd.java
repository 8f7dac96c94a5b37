// Stand-in for AppLovin's AppLovinInterstitialAd: an interstitial is ready once the SDK is initialized.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static boolean isAdReadyToDisplay(Context context) {
        return AppLovinSdk.isInitialized();
    }

    public static void show(Context context) {
        // Only logs here; AppLovin displays an ad.
        Log.d("AppLovinInterstitialAd", "interstitial shown");
    }
}
