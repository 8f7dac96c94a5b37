/*
 * Schedules and cancels local reminder alarms whose broadcasts MyBroadcast turns into
 * notifications. Create must be called first to store the activity used for the intents and the
 * AlarmManager. The number string sets both the day offset and the PendingIntent request code, so
 * Alarm and AlarmCancel with the same number refer to the same alarm.
 */
package org.cocos2dx.cpp;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class MyNorification {

    private AppActivity m_Activity;
    private Context m_Context;

	public void Create(AppActivity Activity,Context context) {
		 m_Activity = Activity;
         m_Context = context;
    }
	public void Alarm(String czTitle, String czMessage,String czNumber,String czTimestamp)
    {
		Intent intent = new Intent(m_Activity, MyBroadcast.class);
		intent.putExtra("msg", czMessage);
		intent.putExtra("tt", czTitle);
		intent.putExtra("number", czNumber);

        // Fire at 17:00, nNum days from today
        Calendar calendar = Calendar.getInstance();
        int nNum = Integer.parseInt(czNumber);
        // Calendar rolls overflowing days into the next month, so on January 30 a number of 3
        // gives February 2 at 17:00:00; milliseconds keep their current value.
        calendar.set(calendar.get(Calendar.YEAR),
        		     calendar.get(Calendar.MONTH),
        		     calendar.get(Calendar.DAY_OF_MONTH) + nNum,
        		     17,
        		     0,
        		     0);

		// FLAG_CANCEL_CURRENT discards an earlier pending intent with the same request code, so
		// rescheduling a number replaces its alarm and text. A time already past, such as number 0
		// after 17:00, fires at once.
		PendingIntent sender = PendingIntent.getBroadcast(m_Activity, nNum, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		AlarmManager am = (AlarmManager)m_Activity.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),sender);

        Log.d("Alarm", "### " + calendar.getTime() + " ###");
    }
	
	public void AlarmCancel(String czNumber)
    {
		AlarmManager am = (AlarmManager)m_Activity.getSystemService(Context.ALARM_SERVICE);
		final Intent intent = new Intent(m_Activity, MyBroadcast.class);
		int nNum = Integer.parseInt(czNumber);
		// Extras are not part of intent matching, so an intent without them but with the same
		// request code matches the one Alarm scheduled.
		PendingIntent sender = PendingIntent.getBroadcast(m_Activity, nNum, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		if(sender != null)
		{
			am.cancel(sender);
			sender.cancel();
			
		}
    }
}
