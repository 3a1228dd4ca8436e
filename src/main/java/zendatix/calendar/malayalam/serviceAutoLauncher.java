/*
 * Starts AlarmReciver as a service on every broadcast this receiver gets, whatever action the
 * intent carries.
 */
package zendatix.calendar.malayalam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class serviceAutoLauncher extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, AlarmReciver.class));
	}
}
