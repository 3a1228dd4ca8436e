/*
 * Fires the app's reminder receivers with hand-built broadcasts and checks what follows:
 * notifications through a shadow NotificationManager, the ringing screen Alarmset, and the snooze
 * it schedules through the shadow AlarmManager. fire() clears the shared record of posted
 * notifications, sends the broadcast and runs the main looper, so the receiver has finished before
 * any check. Robolectric keeps a started activity only as an intent, so each test builds Alarmset
 * from it itself.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The alarm receiver and its ringing screen; the notification reminder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RemindersTest.PostedNotifications.class)
public class RemindersTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Keeps every notification posted, also those a later post with the same id replaces. */
	@Implements(NotificationManager.class)
	public static class PostedNotifications extends ShadowNotificationManager {
		/**
		 * Static so the shadow and the test read one list; nothing here resets it between tests,
		 * so fire() clears it first.
		 */
		static final List<Notification> posted = new ArrayList<>();

		@Implementation
		@Override
		protected void notify(String tag, int id, Notification notification) {
			// Recorded before the stock shadow runs, so a notification later replaced under the
			// same tag and id still counts.
			posted.add(notification);
			// Passing the call on keeps getAllNotifications, used by the alarm test, working as
			// usual.
			super.notify(tag, id, notification);
		}
	}

	private void fire(Class<?> receiver) {
		PostedNotifications.posted.clear();
		// The extras carry the keys the receivers read, "titile" spelled as the app spells it.
		app.sendBroadcast(new Intent(app, receiver).putExtra("titile", "Meeting")
				.putExtra("place", "Hall").putExtra("time", "01:05:pm"));
		// The broadcast waits on the paused main looper; idle() delivers it so the receiver has
		// finished before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Notification n, String key) {
		CharSequence s = n.extras.getCharSequence(key);
		// A missing extra gives null rather than a NullPointerException, so a wrong key fails the
		// assertEquals instead.
		return s == null ? null : s.toString();
	}

	@Test
	public void alarmNotifiesRingsAndSnoozesFiveMinutes() {
		fire(AlarmReciver.class);
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
		// Exactly one notification stays shown after the alarm.
		assertEquals(1, shown.size());
		assertEquals("Place: Hall", text(shown.get(0), Notification.EXTRA_TITLE));
		assertEquals("titile: Meeting", text(shown.get(0), Notification.EXTRA_BIG_TEXT));

		// The receiver also starts the ringing screen; the test builds it from that intent.
		Intent ring = shadowOf(app).getNextStartedActivity();
		assertEquals(Alarmset.class.getName(), ring.getComponent().getClassName());
		Alarmset screen = Robolectric.buildActivity(Alarmset.class, ring).setup().get();
		assertEquals("Meeting", ((TextView) screen.findViewById(R.id.textview_dis)).getText().toString());
		// "PLace :Hall" is the text as the screen builds it.
		assertEquals("PLace :Hall", ((TextView) screen.findViewById(R.id.textview_place)).getText().toString());
		assertEquals("Function Time:01:05:pm", ((TextView) screen.findViewById(R.id.textview_time)).getText().toString());

		// Taken before the click, so the snooze trigger is at least five minutes past it; the 5000
		// ms margin absorbs the time the click takes, e.g. a click 350 ms later gives 300350 ms,
		// inside the range.
		long before = System.currentTimeMillis();
		screen.findViewById(R.id.sl_btn_dismiss).performClick();
		ShadowAlarmManager.ScheduledAlarm snooze = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		long ahead = snooze.getTriggerAtMs() - before;
		assertTrue("snooze " + ahead + " ms ahead", ahead >= 5 * 60000 && ahead < 5 * 60000 + 5000);
		// The snooze fires the same receiver again with the note's extras.
		Intent again = shadowOf(snooze.operation).getSavedIntent();
		assertEquals(AlarmReciver.class.getName(), again.getComponent().getClassName());
		assertEquals("Meeting", again.getStringExtra("titile"));
		// Dismiss schedules the snooze and closes the screen.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void secondSnoozeKeepsTheFirst() {
		List<String> titles = new ArrayList<>();
		// Each alarm rings and is dismissed in turn, each leaving a snooze.
		for (String title : new String[] { "Meeting", "Doctor" }) {
			app.sendBroadcast(new Intent(app, AlarmReciver.class).putExtra("titile", title)
					.putExtra("place", "Hall").putExtra("time", "01:05:pm"));
			shadowOf(Looper.getMainLooper()).idle();
			Robolectric.buildActivity(Alarmset.class, shadowOf(app).getNextStartedActivity()).setup().get()
					.findViewById(R.id.sl_btn_dismiss).performClick();
		}
		for (ShadowAlarmManager.ScheduledAlarm snooze : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getScheduledAlarms())
			titles.add(shadowOf(snooze.operation).getSavedIntent().getStringExtra("titile"));
		// Both snoozes stay scheduled, so the second did not replace the first, as it would if
		// both used an equal PendingIntent.
		assertEquals(Arrays.asList("Meeting", "Doctor"), titles);
	}

	@Test
	public void notificationReminderShowsPlaceAndTitle() {
		fire(BroadcastAlarmNotification.class);
		boolean told = false;
		// Any one posted notification with the place title and the titile text satisfies the
		// check.
		for (Notification n : PostedNotifications.posted)
			told |= "Place: Hall".equals(text(n, Notification.EXTRA_TITLE))
					&& "titile: Meeting".equals(text(n, Notification.EXTRA_BIG_TEXT));
		// One broadcast posts two notifications; the stock shadow keeps only the last of those
		// sharing an id, which is why the custom record is counted.
		assertEquals(2, PostedNotifications.posted.size());
		assertTrue(told);
	}
}
