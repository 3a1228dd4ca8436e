/*
 * Sends the widget update and boot broadcasts and follows the app's response. The provider starts
 * WidgetService, which Robolectric only records, so the test builds and runs that service itself.
 * The ProviderUpdates shadow captures the RemoteViews pushed for the whole provider; they are
 * applied to a real view tree and compared with today's Malayalam date from GetMalDate.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home widget's update; the boot receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetAndBootTest.ProviderUpdates.class)
public class WidgetAndBootTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Keeps the views last sent for a whole provider, which the stock shadow drops. */
	@Implements(AppWidgetManager.class)
	public static class ProviderUpdates extends ShadowAppWidgetManager {
		/**
		 * Static so the shadow and the test share them; they hold the last update only and are not
		 * reset between tests.
		 */
		static ComponentName provider;
		static RemoteViews views;

		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Replaces the stock method without calling it, so the stock shadow keeps no record of
			// these views.
			ProviderUpdates.provider = provider;
			ProviderUpdates.views = views;
		}
	}

	private static boolean drawn(View image) {
		// Throws ClassCastException if the image holds anything but a bitmap; a zero-width bitmap
		// counts as not drawn.
		return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth() > 0;
	}

	@Test
	public void widgetUpdateDrawsTodaysDates() {
		// The explicit class sends the update only to WidgetProviderhome, for widget id 1.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetProviderhome.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 1 }));
		// Runs the queued broadcast so the provider has asked for the service.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(WidgetService.class.getName(), service.getComponent().getClassName());
		// Robolectric records startService without running it; create() then startCommand with
		// flags 0 and start id 1 does what the system would.
		Robolectric.buildService(WidgetService.class, service).create().startCommand(0, 1);

		assertEquals(WidgetProviderhome.class.getName(), ProviderUpdates.provider.getClassName());
		View shown = ProviderUpdates.views.apply(app, new FrameLayout(app));
		Calendar today = Calendar.getInstance();
		// Calendar months start at zero, hence the +1 passed to GetMalDate.
		String malayalam = new GetMalDate().GetMalDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DATE), true);
		// The widget's Malayalam date is the third space-separated word of GetMalDate's text.
		assertEquals(malayalam.split(" ")[2], ((TextView) shown.findViewById(R.id.textViewid_maDate)).getText().toString());
		assertTrue(drawn(shown.findViewById(R.id.imageViewId_WE)) && drawn(shown.findViewById(R.id.imageViewId_ME)));
	}

	@Test
	public void bootStartsTheAlarmReceiverAsAService() {
		// An implicit broadcast, delivered to whichever receiver the manifest registers for it.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedService();
		// The boot receiver starts AlarmReciver as a service.
		assertEquals(AlarmReciver.class.getName(), started.getComponent().getClassName());
	}
}
