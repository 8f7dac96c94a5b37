/*
 * Checks how the analytics helper turns the game's numeric codes into GameAnalytics events,
 * reading back what the stub logged under the tag GameAnalytics. The stub logs a sent event at
 * VERBOSE only when verbose logging was switched on, and a refusal at WARN, so these tests depend
 * on the helper's Create enabling verbose logging and configuring currencies and item types. Codes
 * with no mapping send nothing, which shows up as a shorter event list.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyGameAnalyticsTest {
    private MyGameAnalytics analytics;

    @Before
    public void start() {
        // Building the activity runs Create, which must initialize the SDK; the stub refuses every
        // event sent before that.
        Robolectric.buildActivity(AppActivity.class).setup();
        analytics = AppActivity.m_GameAnalytics;
    }

    /** The GameAnalytics stand-in's lines of one priority: sent events, or refusals. */
    private static List<String> logs(int priority) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameAnalytics")) {
            if (item.type == priority) {
                lines.add(item.msg);
            }
        }
        return lines;
    }

    @Test
    public void buildNameAppearsInTheNextEvent() {
        analytics.setBuildName("1.4.2");
        analytics.sendErrorEvent(1, "boom");
        // The stub appends the build name to the end of every event line.
        assertTrue(logs(Log.VERBOSE).get(0).endsWith("build:1.4.2"));
    }

    @Test
    public void errorEventsAreCriticalOrErrorElseNothing() {
        analytics.sendErrorEvent(0, "crash");
        analytics.sendErrorEvent(1, "glitch");
        // Code 2 sends no event, so three calls give only two lines.
        analytics.sendErrorEvent(2, "ignored");
        List<String> events = logs(Log.VERBOSE);
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("error severity:Critical message:crash"));
        assertTrue(events.get(1).startsWith("error severity:Error message:glitch"));
    }

    @Test
    public void resourceEventsAreSourceOrSinkAndUnlistedCurrencyIsRefused() {
        analytics.ResourceEvnet(1, "Coin", 10, "reward", "daily");
        analytics.ResourceEvnet(2, "Coin", 5, "purchase", "hint");
        // Flow code 3 sends nothing, and Gem is refused with one warning because it is not among
        // the configured currencies.
        analytics.ResourceEvnet(3, "Coin", 1, "reward", "daily");
        analytics.ResourceEvnet(1, "Gem", 1, "reward", "daily");
        List<String> events = logs(Log.VERBOSE);
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("resource flow:Source currency:Coin amount:10 item:reward:daily"));
        assertTrue(events.get(1).startsWith("resource flow:Sink currency:Coin amount:5 item:purchase:hint"));
        assertEquals(1, logs(Log.WARN).size());
    }

    @Test
    public void progressionEventsAreStartFailOrCompleteWithScore() {
        analytics.ProgressionEvent(1, "world1", "level1", "easy", 0);
        analytics.ProgressionEvent(2, "world1", "level1", "easy", 0);
        analytics.ProgressionEvent(3, "world1", "level1", "easy", 42);
        // Code 0 sends nothing; only code 3 passes the score, so the Start and Fail lines go
        // straight from the progression to the build.
        analytics.ProgressionEvent(0, "world1", "level1", "easy", 0);
        List<String> events = logs(Log.VERBOSE);
        assertEquals(3, events.size());
        assertTrue(events.get(0).startsWith("progression status:Start progression:world1:level1:easy build:"));
        assertTrue(events.get(1).startsWith("progression status:Fail progression:world1:level1:easy build:"));
        assertTrue(events.get(2).startsWith("progression status:Complete progression:world1:level1:easy score:42"));
    }

    @Test
    public void businessEventSendsCurrencyAmountItemAndCart() {
        analytics.BusinessEvent("USD", 99, "pack", "coins100", "shop", "{}", "signature");
        assertTrue(logs(Log.VERBOSE).get(0).startsWith("business currency:USD amount:99 item:pack:coins100 cart:shop"));
    }
}
