// Stand-in for the GameAnalytics SDK: checks each event by the SDK's rules and logs it here, since its collector can't be reached.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";

    private static boolean infoLog;
    private static boolean verboseLog;
    private static boolean initialized;
    private static String build = "";
    private static List<String> currencies = Collections.emptyList();
    private static List<String> itemTypes = Collections.emptyList();

    public static void setEnabledInfoLog(boolean flag) {
        infoLog = flag;
    }

    public static void setEnabledVerboseLog(boolean flag) {
        verboseLog = flag;
    }

    public static void configureAvailableResourceCurrencies(String... resourceCurrencies) {
        currencies = Arrays.asList(resourceCurrencies);
    }

    public static void configureAvailableResourceItemTypes(String... resourceItemTypes) {
        itemTypes = Arrays.asList(resourceItemTypes);
    }

    public static void configureBuild(String buildName) {
        build = buildName;
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
        initialized = true;
        if (infoLog) {
            Log.i(TAG, "initialized with game key " + gameKey);
        }
    }

    public static void addErrorEventWithSeverity(GAErrorSeverity severity, String message) {
        send("error severity:" + severity + " message:" + message);
    }

    public static void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId,
            String cartType, String receipt, String store, String signature) {
        // Receipt and signature are dropped from the logged line.
        send("business currency:" + currency + " amount:" + amount + " item:" + itemType + ":" + itemId
                + " cart:" + cartType + " store:" + store);
    }

    public static void addResourceEventWithFlowType(GAResourceFlowType flowType, String currency, int amount,
            String itemType, String itemId) {
        if (!currencies.contains(currency) || !itemTypes.contains(itemType)) {
            Log.w(TAG, "resource event refused: currency " + currency + " or item type " + itemType + " not configured");
            return;
        }
        send("resource flow:" + flowType + " currency:" + currency + " amount:" + amount + " item:" + itemType + ":" + itemId);
    }

    public static void addProgressionEventWithProgressionStatus(GAProgressionStatus status, String progression01,
            String progression02, String progression03) {
        send("progression status:" + status + " progression:" + progression01 + ":" + progression02 + ":" + progression03);
    }

    public static void addProgressionEventWithProgressionStatus(GAProgressionStatus status, String progression01,
            String progression02, String progression03, int score) {
        send("progression status:" + status + " progression:" + progression01 + ":" + progression02 + ":" + progression03
                + " score:" + score);
    }

    private static void send(String event) {
        if (!initialized) {
            Log.w(TAG, "event refused before initializeWithGameKey: " + event);
        } else if (verboseLog) {
            // Sent events only reach logcat, and only with verbose logging on; the real SDK
            // submits them to its collector whatever the log setting.
            Log.v(TAG, event + " build:" + build);
        }
    }
}
