// Stand-in for Unity Ads: show plays the default placement, rewardedVideo, to its end.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public enum FinishState { SKIPPED, COMPLETED }

    public enum UnityAdsError { }

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    public static void show(Activity activity) {
        Log.d("UnityAds", "rewardedVideo shown");
        // Fires at once and always COMPLETED; Unity Ads reports later.
        listener.onUnityAdsStart("rewardedVideo");
        listener.onUnityAdsFinish("rewardedVideo", FinishState.COMPLETED);
    }
}
