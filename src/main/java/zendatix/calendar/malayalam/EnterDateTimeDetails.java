/*
 * Shows the activity_enter_date_time_details layout and does nothing else.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.os.Bundle;

public class EnterDateTimeDetails extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enter_date_time_details);
	}

}
