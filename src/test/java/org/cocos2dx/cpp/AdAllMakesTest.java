/*
 * Drives each ad network path of the ad helper that AppActivity creates and checks what reached
 * the game. A new activity is built before every test, so onCreate sets the ads up again, and the
 * helper is then read from AppActivity's static field. Rewards are the messages logged under the
 * tag cocos2dcpp, and shows are counted by the tags the ad stubs log. Each ad stub plays a load
 * only once, so when a path called twice gives two results, the ad was loaded again after it
 * ended.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.vungle.publisher.VungleAdEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdAllMakesTest {
    private AppActivity activity;
    private AdAllMakes ads;

    @Before
    public void start() {
        // setup() runs onCreate, which puts a new helper in the static field, so the read on the
        // next line gets this test's helper.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ads = AppActivity.m_AdAllMakes;
    }

    /** What the native game's stand-in was told. */
    private static List<String> rewards() {
        List<String> rewards = new ArrayList<>();
        // Messages keep their logged order, so the lists compare against exact sequences such as
        // two copies of RewardTypeCall 3.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
            rewards.add(item.msg);
        }
        return rewards;
    }

    private static int logs(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void admobRewardedVideoRewardsThreeAndIsLoadedAgainOnClose() {
        ads.Show_Admob_Reward();
        ads.Show_Admob_Reward();
        assertEquals(Collections.nCopies(2, "RewardTypeCall 3"), rewards());
    }

    @Test
    public void admobInterstitialIsRequestedAgainOnClose() {
        ads.Show_Admob_noReward();
        ads.Show_Admob_noReward();
        assertEquals(2, logs("InterstitialAd"));
        assertEquals(Collections.emptyList(), rewards());
    }

    @Test
    public void bannerHideLeavesBannerGone() {
        ads.Banner_Hide();
        assertEquals(View.GONE, AppActivityTest.banner(activity).getVisibility());
    }

    @Test
    public void unityCompletedRewardedVideoRewardsFour() {
        ads.Show_Unity_ADs();
        assertEquals(Collections.singletonList("RewardTypeCall 4"), rewards());
    }

    @Test
    public void unitySkippedOrOtherPlacementRewardsNothing() throws Exception {
        // Reads the private listener by its field name, so renaming that field breaks this test.
        Field field = AdAllMakes.class.getDeclaredField("unityAdsListener");
        field.setAccessible(true);
        IUnityAdsListener listener = (IUnityAdsListener) field.get(ads);
        // A skip on rewardedVideo and a completed view on another placement must both give
        // nothing.
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        listener.onUnityAdsFinish("video", UnityAds.FinishState.COMPLETED);
        assertEquals(Collections.emptyList(), rewards());
    }

    @Test
    public void vungleRewardPlacementRewardsOneAndIsLoadedAgainOnEnd() {
        ads.ShowVangle_Reward();
        ads.ShowVangle_Reward();
        assertEquals(Collections.nCopies(2, "RewardTypeCall 1"), rewards());
    }

    @Test
    public void vungleRewardPlacementClosedEarlyRewardsNothing() throws Exception {
        Field field = AdAllMakes.class.getDeclaredField("vungleListener");
        field.setAccessible(true);
        ((VungleAdEventListener) field.get(ads)).onAdEnd("ALLLIGH55014", false, false);
        assertEquals(Collections.emptyList(), rewards());
    }

    @Test
    public void vungleNoRewardPlacementPlaysWithoutReward() {
        ads.ShowVangle_NoReward();
        assertEquals(1, logs("Vungle onAdEnd"));
        assertEquals(Collections.emptyList(), rewards());
    }

    @Test
    public void appLovinRewardedRewardsTwoAndIsPreloadedAgainOnHide() {
        ads.playRewarded_AppLovin();
        ads.playRewarded_AppLovin();
        assertEquals(Collections.nCopies(2, "RewardTypeCall 2"), rewards());
    }

    @Test
    public void appLovinNoRewardShowsInterstitial() {
        ads.playNoRewardAD_AppLovin();
        assertEquals(1, logs("AppLovinInterstitialAd"));
        assertEquals(Collections.emptyList(), rewards());
    }
}
