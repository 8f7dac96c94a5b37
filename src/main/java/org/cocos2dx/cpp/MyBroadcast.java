/*
 * Turns an alarm broadcast into a notification that opens AppActivity when tapped. Its title, text
 * and id come from the intent's "tt", "msg" and "number" string extras, which MyNorification.Alarm
 * sets.
 */
package org.cocos2dx.cpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.abdivlop.Lightpuzzle.R;

public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager mmgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The number extra must be a numeric string, or this throws NumberFormatException. It
            // serves as both the PendingIntent request code and the notification id, so a second
            // alarm with the same number replaces the first notification.
            int number = Integer.parseInt(intent.getStringExtra("number"));

            PendingIntent pi = PendingIntent.getActivity(context,number, new Intent(context, AppActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            
            Notification.Builder noti1 = new Notification.Builder(context);

            Log.d("Alarm", "### MyBroadcast ###");

            noti1.setSmallIcon(R.mipmap.ic_launcher1)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
	            .setWhen(System.currentTimeMillis())
	            .setContentTitle(intent.getStringExtra("tt"))
	            .setContentText(intent.getStringExtra("msg"))
	            .setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE)
	            .setContentIntent(pi)
	                    .setAutoCancel(true);

	        mmgr.notify(number,noti1.build());
        }

}
