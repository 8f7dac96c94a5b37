package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: loads the native game and sets the ad, analytics and notification helpers going; they
 * are kept in static fields so the native game can reach them.
 */
public class AppActivity extends Activity {

    static {
        // Runs once when the class loads, ahead of every onCreate.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * These fields are static, so each new activity's onCreate replaces the helpers of the one
     * before.
     */
    public static AdAllMakes m_AdAllMakes;
    public static MyGameAnalytics m_GameAnalytics;
    public static MyNorification m_Norification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        m_AdAllMakes = new AdAllMakes();
        m_AdAllMakes.Init_Ads(this);
        m_AdAllMakes.init_Vungle();
        m_AdAllMakes.init_AppLovin(this);

        m_GameAnalytics = new MyGameAnalytics();
        m_GameAnalytics.Create(this, "YOUR_GAMEANALYTICS_GAME_KEY", "YOUR_GAMEANALYTICS_SECRET_KEY");

        m_Norification = new MyNorification();
        m_Norification.Create(this, this);
    }
}
