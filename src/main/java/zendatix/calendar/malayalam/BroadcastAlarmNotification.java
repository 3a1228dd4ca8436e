/*
 * Handles an alarm broadcast by showing a toast, posting two auto-cancelling notifications that
 * open CalendarMain, and vibrating for two seconds. The "place" and "titile" extras fill the
 * styled notification; the other is a plain notification with a fixed "reminder" ticker.
 */
package zendatix.calendar.malayalam;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import java.util.Random;

public class BroadcastAlarmNotification extends BroadcastReceiver {
	private static final int NOTIF_ID = 1;

	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent intent)
	{
		Toast.makeText(context, "Time is up!!!!.", Toast.LENGTH_LONG).show();

		Random random = new Random();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		long when = System.currentTimeMillis();
		// Legacy constructor, hence the deprecation suppression; only icon, ticker and time are
		// set on this notification.
		Notification notification = new Notification(R.drawable.ic_launcher, "reminder",
				when);

		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		Intent notificationIntent = new Intent(context, CalendarMain.class);
		// Request code 0 and flags 0, so every notification from here shares one PendingIntent for
		// CalendarMain.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);
		String title = intent.getStringExtra("titile");
		String strPlace = intent.getStringExtra("place");

		Notification notificationStyled = new android.support.v7.app.NotificationCompat.Builder(context)
				.setContentTitle("Place: " + strPlace).setTicker("Notification!")
				.setWhen(System.currentTimeMillis())
				.setContentIntent(contentIntent)
				.setDefaults(Notification.DEFAULT_SOUND)
				.setAutoCancel(true)
				.setStyle(
						new NotificationCompat.BigTextStyle().bigText("titile: "
								+ title))
				.setSmallIcon(R.drawable.ic_launcher).build();

		NotificationManager notificationManager1 = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationStyled.flags |= Notification.FLAG_AUTO_CANCEL;

		// Ids come from random.nextInt(6) + 1, so they range from 1 to 6. The two posts can draw
		// the same id, and then the second replaces the first; a later alarm can likewise replace
		// either one.
		notificationManager1.notify(random.nextInt(6) + 1, notificationStyled);
		notificationManager.notify(random.nextInt(6) + 1, notification);

		// To Vibrate
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 2000 ms.
		vibrator.vibrate(2000);

	}

}
