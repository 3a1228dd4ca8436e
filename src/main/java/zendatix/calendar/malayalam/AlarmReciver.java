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
		Vibrator v;
		Toast.makeText(context,"Time is up!!!!.",Toast.LENGTH_LONG).show();
		Random random = new Random();
		// The id is random in 1..6, so up to six reminders show at once; a repeated id replaces
		// the shown one.
		int i = random.nextInt(6)+1;
	    NotificationManager mgr=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		long when=System.currentTimeMillis();
		Notification n=new Notification(R.drawable.ic_launcher, "reminder", when); 
		n.defaults|=Notification.DEFAULT_SOUND;  
		n.flags|=Notification.FLAG_AUTO_CANCEL;  


		Intent i2 = new Intent(context,CalendarMain.class);

		PendingIntent pendingIntent=PendingIntent.getActivity(context, 0, i2, 0);
		
		// The keys match the extras put by AddNote, including the spelling "titile".
		String strDTitle = intent.getStringExtra("titile");
		String strPlace = intent.getStringExtra("place");
		String strTime = intent.getStringExtra("time");
		
		
		Notification n3 = new android.support.v7.app.NotificationCompat.Builder(context)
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
		 n3.flags |= Notification.FLAG_AUTO_CANCEL;  
		 notificationManager.notify(i, n3);
		Intent i3 = new Intent(context,Alarmset.class);
		// Required to start an activity from a receiver context, which has no task of its own.
		i3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i3.putExtra("titile", ""+strDTitle);
		i3.putExtra("place", ""+strPlace);
		i3.putExtra("time", ""+strTime);
		context.startActivity(i3);

		v=(Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);  
		// Vibrates for 2000 ms.
		v.vibrate(2000);  

	}
}
