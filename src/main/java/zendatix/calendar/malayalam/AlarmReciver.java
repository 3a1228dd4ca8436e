/*
 * Broadcast receiver run by AlarmManager when a note's alarm time comes. It shows a toast, posts a
 * notification that opens CalendarMain, starts the Alarmset screen with the note's title, place
 * and time, and vibrates for two seconds. The extras it reads are those AddNote puts on the alarm
 * intent.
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

public class AlarmReciver extends BroadcastReceiver {

	private static final int NOTIF_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		Vibrator vibrator;
		Toast.makeText(context,"Time is up!!!!.",Toast.LENGTH_LONG).show();
		Random random = new Random();
		// Id from 1 to 6; a new notification posted with an id that is still shown replaces that
		// one.
		int intNotifId = random.nextInt(6)+1;
	    NotificationManager mgr=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		long when=System.currentTimeMillis();
		Notification notification=new Notification(R.drawable.ic_launcher, "reminder", when); 
		notification.defaults|=Notification.DEFAULT_SOUND;  
		notification.flags|=Notification.FLAG_AUTO_CANCEL;  


		Intent intentCalendar = new Intent(context,CalendarMain.class);

		PendingIntent pendingIntent=PendingIntent.getActivity(context, 0, intentCalendar, 0);
		
		String strDTitle = intent.getStringExtra("titile");
		String strPlace = intent.getStringExtra("place");
		String strTime = intent.getStringExtra("time");
		
		
		// Shows the place as the title and the note title as expanded text; tapping it opens
		// CalendarMain and dismisses it.
		Notification notificationStyled = new android.support.v7.app.NotificationCompat.Builder(context)
				.setContentTitle("Place: " + strPlace)
				.setTicker("Notification!")
				.setWhen(System.currentTimeMillis())
				.setContentIntent(pendingIntent)
				.setDefaults(Notification.DEFAULT_SOUND)
				.setAutoCancel(true)
				.setStyle(new NotificationCompat.BigTextStyle()
	                .bigText("titile: " + strDTitle))
				.setSmallIcon(R.drawable.ic_launcher).build();

		 NotificationManager notificationManager = 
					(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

			// To dismiss the notification on click 
		 notificationStyled.flags |= Notification.FLAG_AUTO_CANCEL;  
		 notificationManager.notify(intNotifId, notificationStyled);
		Intent intentAlarm = new Intent(context,Alarmset.class);
		// Starting an activity from a receiver's context requires FLAG_ACTIVITY_NEW_TASK; the
		// extras pass the note on to Alarmset.
		intentAlarm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intentAlarm.putExtra("titile", ""+strDTitle);
		intentAlarm.putExtra("place", ""+strPlace);
		intentAlarm.putExtra("time", ""+strTime);
		context.startActivity(intentAlarm);

		vibrator=(Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);  
		vibrator.vibrate(2000);  

	}
}
