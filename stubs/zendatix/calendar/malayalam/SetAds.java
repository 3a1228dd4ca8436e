package zendatix.calendar.malayalam;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service: it places no ad, so the ad's layout stays empty.
 */
public class SetAds {

	public void SetAds(Context context, LinearLayout linearLayoutAds)
	{
	}
}
