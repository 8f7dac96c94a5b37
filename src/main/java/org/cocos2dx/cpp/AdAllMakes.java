/*
 * Drives AdMob, Unity Ads, Vungle and AppLovin ads for the game and reports earned rewards to
 * native code through RewardTypeCall. Init_Ads must run first because it stores the activity that
 * every other method uses; init_Vungle and init_AppLovin come after it. Most show methods first
 * ask their network whether an ad is ready and otherwise do nothing. Listener callbacks load the
 * next ad after one ends and pass one reward code per network: 1 Vungle, 2 AppLovin, 3 AdMob, 4
 * Unity. The banner's visibility depends on m_bIsBannerShow, which its load callback reads and
 * Banner_Hide clears.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;

/**
 * The class is itself the AdMob rewarded-video listener, so the onRewarded... callbacks below are
 * that ad's events.
 */
public class AdAllMakes implements RewardedVideoAdListener
{
    private InterstitialAd mInterstitialAd ;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Null until init_AppLovin runs, and playRewarded_AppLovin depends on it being set.
     */
    AppLovinIncentivizedInterstitial myIncent;

    /**
     * One listener serves every Vungle placement; init_Vungle registers it through
     * clearAndSetEventListeners.
     */
    private final VungleAdEventListener vungleListener = new VungleAdEventListener()
    {
        @Override
        public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked)
        {
            Log.d("Vungle onAdEnd", "Vungle onAdEnd");
            // Reloading the finished placement at once lets isAdPlayable in the show methods find
            // it ready the next time.
            vunglePub.loadAd(placementReferenceId);
            // Only a completed view of this placement grants a reward, reported as type 1; the
            // other placement loaded at init never rewards.
            if(wasSuccessfulView && placementReferenceId.compareTo("ALLLIGH55014") == 0)
                AdAllMakes.RewardTypeCall(1);
        }

        @Override
        public void onAdStart(String placementReferenceId)
        {
            Log.d("Vungle onAdStart", "Vungle onAdStart");
        }



        @Override
        public void onUnableToPlayAd(String placementReferenceId, String reason)
        {
            //不能播放广告
            Log.d("Vungle onUnableToPlayAd", "Vungle onUnableToPlayAd");
        }


        @Override
        public void onAdAvailabilityUpdate(String placementReferenceId, boolean isAdAvailable)
        {
            //广告有效更新值
            Log.d("Vungle onUpdate", "Vungle onAdAvailabilityUpdate");
        }
    };
    /**
     * Vungle's shared instance; the show methods find a playable ad only after init_Vungle has
     * loaded the placements.
     */
    final VunglePub vunglePub = VunglePub.getInstance();

    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    private AdView        adView            = null;
    private Activity m_Activity             = null;
    /**
     * Starts true, so the first banner that loads becomes visible; once Banner_Hide clears it,
     * later loads leave the banner hidden.
     */
    public  boolean  m_bIsBannerShow        = true;
    /**
     * Set when an AdMob rewarded video finishes loading and cleared when one is shown, so it tells
     * whether a video is ready.
     */
    public  boolean  m_bIsRewardAdmob      = false;

    /**
     * Sets up Unity Ads and the AdMob banner, interstitial and rewarded video, and starts the
     * first load of each AdMob format.
     */
    public void  Init_Ads(Activity activity)
    {
        m_Activity = activity;

        UnityAds.initialize(m_Activity, "YOUR_UNITY_GAME_ID", unityAdsListener);
        MobileAds.initialize(m_Activity, "YOUR_ADMOB_APP_ID");

        adView = new AdView(m_Activity);
        // Stays hidden until onAdLoaded decides whether to show it.
        adView.setVisibility(AdView.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed()
            {
                Log.d("Admob Banner", "onAdClosed ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                Log.d("Admob Banner", "onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("Admob Banner", "onAdLeftApplication");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Admob Banner", "onAdLoaded + " + m_bIsBannerShow);

                if (m_bIsBannerShow) {
                    adView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdOpened() {
                Log.d("Admob Banner", "onAdOpened");
            }
        });


        // Full screen width and 50 dp high.
        adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 50));
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");

        AdRequest adRequest;
        adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The banner is attached at the bottom of the screen before its first load request is
        // made.
        addToRootView(m_Activity, adView, "bottom");
        adView.loadAd(adRequestBuilder.build());


        //Get Ads
        mInterstitialAd = new InterstitialAd(m_Activity);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // An AdMob interstitial is shown once per load, so closing one immediately requests the
        // next.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Rewarded video reports to this class, and loadRewardedVideoAd starts its first load.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(m_Activity);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    /**
     * Needs m_Activity from Init_Ads; both placements are loaded only after the SDK reports
     * success.
     */
    public void init_Vungle()
    {

        vunglePub.init(m_Activity, "YOUR_VUNGLE_APP_ID", new String[]{"ALLLIGH97297", "ALLLIGH55014"}, new VungleInitListener() {
            /**
             * This callback is called when the Vungle SDK has been successfully initialized.
             */
            @Override
            public void onSuccess() {
                Log.d("Vungle Succese", "Vungle Succese");
                vunglePub.getGlobalAdConfig().setSoundEnabled(true);
                vunglePub.loadAd("ALLLIGH97297");
                vunglePub.loadAd("ALLLIGH55014");
            }

            /**
             * This callback is called if Vungle's SDK failed to initialize properly. It is usually accompanied
             * by a {@link Throwable} parameter that will indicate the nature of the error that was encountered.
             */
            @Override
            public void onFailure(Throwable throwable) {
                // Something went wrong and vungle failed to initialize
                Log.d("Vungle Fail", "Vungle Fail");
            }
        });

        // Replaces any listeners registered earlier, so calling this more than once does not stack
        // reward callbacks.
        vunglePub.clearAndSetEventListeners(vungleListener);
    }

    public void Show_Unity_ADs()
    {
        // Shows with no readiness check, unlike the other show methods.
        UnityAds.show(m_Activity);
    }

    /**
     * Incentivized ads use m_Activity, not activity, so Init_Ads has to have run first.
     */
    public void init_AppLovin(Activity activity)
    {
        AppLovinSdk.initializeSdk(activity);
        boolean isAdready =  AppLovinInterstitialAd.isAdReadyToDisplay( m_Activity );

        // Create an incentivized ad instance
        myIncent = AppLovinIncentivizedInterstitial.create(m_Activity);

        // Optional: Check to see if an ad is preloaded
        boolean isAdLoaded = myIncent.isAdReadyToDisplay();
        // Starts loading the first incentivized ad; the listener only logs whether it arrived.
        myIncent.preload(new AppLovinAdLoadListener()
        {
           @Override
           public void adReceived(AppLovinAd ad)
           {
               Log.d("AppLovin isAdReady" , "AppLovin adReceived");
           }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                Log.d("AppLovin isAdReady" , "AppLovin failedToReceiveAd");
            }
        });
    }

    public void playNoRewardAD_AppLovin()
    {
        // Does nothing when no interstitial is ready.
        if( AppLovinInterstitialAd.isAdReadyToDisplay( m_Activity ))
        {
            AppLovinInterstitialAd.show( m_Activity );
        }
    }

    public void playRewarded_AppLovin()
    {
        // Show incentivized video ads.
         if( myIncent.isAdReadyToDisplay())
        {
            // The two nulls leave the reward and playback listeners unset, so only display events
            // are handled.
            myIncent.show(m_Activity, null, null, new AppLovinAdDisplayListener()
            {
                @Override
                public void adDisplayed(AppLovinAd ad)
                {
                    Log.d("AppLovin adDisplayed" , "AppLovin adDisplayed");
                    // Reward code 2 is reported as soon as the ad is displayed, not when playback
                    // ends.
                    AdAllMakes.RewardTypeCall(2);
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    // This video ad has been dismissed. Preload the next incentivized video ad
                    myIncent.preload(null);
                    Log.d("AppLovin adHidden" , "AppLovin adHidden");
                }
            });
        }
         else
         {
             Log.d("AppLovin isAdReady" , "AppLovin false");
         }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        m_bIsRewardAdmob = true;

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded video plays only once, so a new load starts when it closes;
        // onRewardedVideoAdLoaded then sets m_bIsRewardAdmob again.
        loadRewardedVideoAd();
        Log.d("Admob reward" , "onRewardedVideoAdClosed");
    }

    @Override
    public void onRewarded(RewardItem rewardItem)
    {
        // Reward code 3 is sent when the SDK grants the reward; the RewardItem's type and amount
        // are not used.
        RewardTypeCall(3);
        Log.d("Admob reward" , "onRewarded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }


    /**
     * Only onUnityAdsFinish acts; the other callbacks are left empty.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState)
        {
            Log.d("UnityAds played" , "UnityAds Finish : " + placementId);
            // Any finish state other than SKIPPED counts, but only for the rewardedVideo
            // placement; a completed video on another placement grants nothing.
            if (finishState == UnityAds.FinishState.SKIPPED)
            {
                // Do not reward the user for skipping the ad.
            } else if (placementId.equals("rewardedVideo"))
            {
                // Reward the user for watching the ad to completion.
                RewardTypeCall(4);
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

    }

    /**
     * Wraps the ad in a new full-screen RelativeLayout laid over the activity's content and places
     * it by a position name matched without regard to case. For example, "Bottom" aligns it to the
     * bottom edge, centered horizontally, while an unknown name falls back to top center. Corner
     * names accept either word order.
     */
    private static void addToRootView(Activity activity, final View ad, String position) {
        RelativeLayout rl = new RelativeLayout(activity);
        activity.addContentView(rl, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        RelativeLayout.LayoutParams adParams =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        if ("top".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else if ("bottom".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }else if ("right".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else if ("left".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else if ("center".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }else if ("top_left".equalsIgnoreCase(position) || "left_top".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }else if ("top_right".equalsIgnoreCase(position) || "right_top".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }else if ("bottom_left".equalsIgnoreCase(position) || "left_bottom".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }else if ("bottom_right".equalsIgnoreCase(position) || "right_bottom".equalsIgnoreCase(position)) {
            adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }else{
            adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        rl.addView(ad, adParams);
        // Keeps the overlay layout from taking focus.
        rl.setFocusable(false);
    }

    /**
     * Every rewarded load uses the same unit ID and a fresh default request.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }


    public void Show_Admob_Reward()
    {
        // Both the readiness check and show run on the UI thread, so this can be called from any
        // thread.
        m_Activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if (mRewardedVideoAd.isLoaded())
                {
                    mRewardedVideoAd.show();
                    // Cleared as soon as the ad shows, since that loaded video cannot be shown
                    // again.
                    m_bIsRewardAdmob = false;
                }
            }
        });
    }

    public void Show_Admob_noReward()
    {
        m_Activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                // If nothing is loaded the request is dropped, and no load is started here.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Does nothing until Init_Ads has created the banner.
     */
    public void Banner_Hide()
    {
        if (adView != null)
        {
            m_Activity.runOnUiThread(new Runnable() {
                public void run() {
                    // The visibility and the flag both change on the UI thread, where onAdLoaded
                    // also reads the flag.
                    adView.setVisibility(AdView.GONE);
                    m_bIsBannerShow = false;
                }
            });
        }
    }

    public void ShowVangle_NoReward()
    {
        // Plays the placement that gives no reward, and only when Vungle reports it playable.
        if(vunglePub.isAdPlayable("ALLLIGH97297"))
        {
            vunglePub.playAd("ALLLIGH97297", vunglePub.getGlobalAdConfig());
        }
    }

    public void ShowVangle_Reward()
    {
        // The rewarding placement; its reward is sent from vungleListener.onAdEnd after a
        // successful view.
        if(vunglePub.isAdPlayable("ALLLIGH55014"))
        {
            vunglePub.playAd("ALLLIGH55014", vunglePub.getGlobalAdConfig());
        }
    }

    /**
     * Implemented in native code and bound when the native library is loaded; the SDK callbacks
     * above pass it their network's reward code.
     */
    public native static void RewardTypeCall (int nType);
}
