/*
 * Checks that starting AppActivity hands the activity to the analytics helper and lays the banner
 * full width along the bottom of the screen.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The banner that Init_Ads laid over the content. */
    static View banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Assumes the banner is the first child of the first view added to the content root;
        // another view added ahead of it would break every banner check.
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startSetsHelpersGoingAndShowsBannerAtTheBottom() {
        // visible() attaches the window so layout runs; without it the sizes checked below would
        // be zero.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().visible().get();

        assertSame(activity, AppActivity.m_GameAnalytics.m_Activity);
        View banner = banner(activity);
        assertTrue(banner instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        View parent = (View) banner.getParent();
        assertEquals(parent.getHeight(), banner.getBottom());
        assertEquals(parent.getWidth(), banner.getWidth());
        assertTrue(banner.getHeight() > 0);
    }
}
