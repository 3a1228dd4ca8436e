/*
 * Reacts to the system's widget update broadcast by starting WidgetService.
 */
package zendatix.calendar.malayalam;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The home widget's provider: each update starts WidgetService, which draws today's dates into
 * every placed widget.
 */
public class WidgetProviderhome extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// The appWidgetIds are not passed on, so one service start covers every placed widget
		// whatever ids this update carried.
		context.startService(new Intent(context, WidgetService.class));
	}
}
