/*
 * Activity that only displays the about_rose layout; it keeps no state.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.os.Bundle;

public class Aboutrosesoft  extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about_rose);
		
		
	}
}
