/*
 * Wraps the GameAnalytics SDK and turns integer codes from its callers into SDK error, resource,
 * progression and business events. Create sets up the Coin currency and its item types before it
 * initializes with the game key and secret, so events sent before Create reach an SDK that has not
 * been initialized. In the methods that take codes, a value outside the accepted set sends
 * nothing.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.gameanalytics.sdk.GAErrorSeverity;
import com.gameanalytics.sdk.GAProgressionStatus;
import com.gameanalytics.sdk.GAResourceFlowType;
import com.gameanalytics.sdk.GameAnalytics;

public class MyGameAnalytics {

    public AppActivity m_Activity;

    public void Create(AppActivity Activity,String czGameKey,String czGameSecret) {
        m_Activity = Activity;

        // Enable verbose logging
        GameAnalytics.setEnabledInfoLog(true);
        GameAnalytics.setEnabledVerboseLog(true);

        GameAnalytics.configureAvailableResourceCurrencies("Coin");
        // Resource events sent through ResourceEvnet have to use Coin and one of these item types
        // to match this configuration.
        GameAnalytics.configureAvailableResourceItemTypes("Coin", "reward", "purchase");

        // Initialize with game key and secret key
        GameAnalytics.initializeWithGameKey(m_Activity, czGameKey, czGameSecret);
    }


    public void setBuildName(String VerName)
    {
        GameAnalytics.configureBuild(VerName);
    }


    public void sendErrorEvent(int nType, String strMessage)
    {
        // 0 sends a Critical error and 1 an Error; any other value sends nothing.
        if(nType == 0)
            GameAnalytics.addErrorEventWithSeverity(GAErrorSeverity.Critical, strMessage);//critical Message
        else if(nType == 1)
            GameAnalytics.addErrorEventWithSeverity(GAErrorSeverity.Error, strMessage);//error Message
    }

    /**
     * The receipt JSON and signature are passed on with the store fixed to google_play.
     */
    public void BusinessEvent(String czCurrencyCode,int nAmount, String czItemType,String czItemID,String czCartType,String czOriginalJson,String czSignature)
    {
        Log.d("gameanalytics", "### BusinessEvent ###");

       // The receipt and signature parameters are used for validation.
        GameAnalytics.addBusinessEventWithCurrency(czCurrencyCode,
                nAmount,
                czItemType,
                czItemID,
                czCartType,
                czOriginalJson,
                "google_play",
                czSignature);

    }

    public void ResourceEvnet(int nFlowType, String czCurrency, int nAmount, String czItemType, String czItemID)
    {
        Log.d("gameanalytics", "### ResourceEvnet ###");
        // 1 records a Source (resource gained) and 2 a Sink (resource spent), and other values
        // send nothing. For example, ResourceEvnet(2, "Coin", 50, "purchase", id) reports 50 Coin
        // spent.
        switch (nFlowType)
        {
            case 1:
                GameAnalytics.addResourceEventWithFlowType(GAResourceFlowType.Source , czCurrency, nAmount, czItemType, czItemID);
                break;
            case 2:
                GameAnalytics.addResourceEventWithFlowType(GAResourceFlowType.Sink , czCurrency, nAmount, czItemType, czItemID);
                break;
        }
    }

    public void ProgressionEvent(int nStatus, String czProgression01, String czProgression02 , String czProgression03, int nTimer)
    {
        Log.d("gameanalytics", "### ProgressionEvent ###");
        // 1 is start, 2 fail and 3 complete. Only completion passes nTimer, as the event's score,
        // and other values send nothing.
        switch (nStatus)
        {
            case 1:
                GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Start , czProgression01, czProgression02, czProgression03);
                break;

            case 2:
                GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Fail , czProgression01, czProgression02, czProgression03);
                break;

            case 3:
                GameAnalytics.addProgressionEventWithProgressionStatus(GAProgressionStatus.Complete , czProgression01, czProgression02, czProgression03, nTimer);
                break;
        }
    }
}
