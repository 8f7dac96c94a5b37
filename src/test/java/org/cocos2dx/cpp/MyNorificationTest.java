/*
 * Checks the local notification helper against Robolectric's alarm and notification shadows. An
 * alarm is scheduled, then fired by hand, and the main looper is drained so the posted
 * notification can be read back by its number. The same number is used to replace and to cancel an
 * alarm.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyNorificationTest {
    private AppActivity activity;
    private ShadowAlarmManager alarms;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        alarms = shadowOf(activity.getSystemService(AlarmManager.class));
    }

    @Test
    public void alarmAtFiveThreeDaysOnPostsNotificationThatOpensTheGame() {
        // With 3 as the third argument the alarm lands three days on at 17:00, and the
        // notification is later posted under id 3.
        AppActivity.m_Norification.Alarm("title", "text", "3", "0");

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DAY_OF_MONTH, 3);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(17, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        alarms.fireAlarm(alarm);
        // Firing the alarm only sends the broadcast; idling the main looper runs the receiver that
        // posts the notification.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(3);
        assertEquals("title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("text", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmWithTheSameNumberLeavesOnlyTheNewer() {
        AppActivity.m_Norification.Alarm("old", "text", "3", "0");
        AppActivity.m_Norification.Alarm("new", "text", "3", "0");

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // AlarmManager replaces an alarm whose PendingIntent matches, so the second call's title,
        // kept in the extra tt, is the one left.
        assertEquals("new", shadowOf(scheduled.get(0).operation).getSavedIntent().getStringExtra("tt"));
    }

    @Test
    public void alarmCancelLeavesNoAlarm() {
        AppActivity.m_Norification.Alarm("title", "text", "3", "0");
        AppActivity.m_Norification.AlarmCancel("3");
        // Cancelling by the same number removes the alarm set under it.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
