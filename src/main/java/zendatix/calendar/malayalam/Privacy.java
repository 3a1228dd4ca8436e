/*
 * Shows the privacy layout and waits for the agree button. The click writes the flag into private
 * shared preferences, then starts CalendarMain and closes this screen.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * First-run screen: says what the app keeps. Agreeing stores firstcheck "1", so later starts go
 * straight to CalendarMain, and opens CalendarMain.
 */
public class Privacy extends Activity {

	Button btnAgree;
	SharedPreferences.Editor editValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy);
		btnAgree = (Button) findViewById(R.id.buttonId_Agree);

		btnAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The preference file and the key inside it are both named "firstcheck".
				editValue = getSharedPreferences("firstcheck", MODE_PRIVATE).edit();
				editValue.putString("firstcheck", "1");
				// commit writes synchronously, so the flag is stored before CalendarMain starts.
				editValue.commit();
				startActivity(new Intent(getApplicationContext(), CalendarMain.class));
				// finish takes this screen off the back stack, so Back from CalendarMain does not
				// show it again.
				finish();
			}
		});
	}
}
