/*
 * Drives the note screens through their widgets under Robolectric and checks the results from
 * outside: stored rows are read straight from the app's SQLite table, reminders from the shadow
 * AlarmManager, failures from the latest toast. A typical test opens AddNote with newNote, fills
 * it with fill, clicks save, then inspects stored() or the alarms; the list tests then open
 * ViewAddNote and reuse the edit intent it starts. Every test relies on starting with no notes and
 * no alarms, which holds because Robolectric gives each test a fresh application; counts such as
 * two rows left after a delete depend on it.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a note with a reminder; the notes list, its search, and editing and deleting a note
 * from it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
	/**
	 * The application context opens the notes database by name and fetches the alarm service, so
	 * the test reads the same file and alarms the screens write.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	/** Three days ahead, so every reminder set on it is still to come. */
	private static Calendar day() {
		Calendar day = Calendar.getInstance();
		// Calendar.add carries over month and year ends, so three days after the 30th of a 30-day
		// month is the 3rd of the next month.
		day.add(Calendar.DATE, 3);
		return day;
	}

	/** Opens AddNote as the day screen's Note button does (month zero-based). */
	private static AddNote newNote(Calendar day) {
		// "check" set to "true" opens the screen for a new note; the intent the list starts for
		// editing carries "false", and there the save button reads Update. The eighth of the
		// fourth month is sent as year-3-8.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), AddNote.class)
				.putExtra("check", "true")
				.putExtra("date", day.get(Calendar.YEAR) + "-" + day.get(Calendar.MONTH) + "-" + day.get(Calendar.DATE));
		// setup() runs the create, start and resume steps, so the views exist when the test looks
		// them up.
		return Robolectric.buildActivity(AddNote.class, i).setup().get();
	}

	/** Types the title and picks the time in the time picker the time box opens. */
	private static void fill(AddNote note, String title, int hour, int minute) {
		((EditText) note.findViewById(R.id.editTextId_discription)).setText(title);
		// Clicking the time box makes AddNote show a time picker; the cast takes the newest dialog
		// and throws ClassCastException if another kind of dialog came last.
		note.findViewById(R.id.editTextId_time).performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		// The picked time reaches AddNote only through the dialog's set listener, which the
		// positive button triggers; updateTime alone changes only the picker.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** The stored notes, one "title savedate alarm kind" line each in row order. */
	private List<String> stored() {
		List<String> rows = new ArrayList<>();
		// Opens the database file of that name in the app's private storage, creating an empty one
		// if nothing was ever saved.
		SQLiteDatabase db = ctx.openOrCreateDatabase("jdpcaleder.dp", 0, null);
		// The table is looked up first because a query on a missing table throws SQLiteException;
		// a database without calsave yields an empty list, which saveWithoutTitleStoresNothing
		// counts on.
		try (Cursor t = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'calsave'", null)) {
			if (t.moveToFirst())
				try (Cursor c = db.rawQuery("SELECT cals_title, cals_savedate, cals_alarm, cals_an FROM calsave ORDER BY cast_Id", null)) {
					while (c.moveToNext())
						rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
				}
		} finally {
			// Closed in finally so a failing query still releases the file before the next call
			// opens it again.
			db.close();
		}
		return rows;
	}

	@Test
	public void saveStoresTheNoteAndSetsTheAlarmAheadByTheLeadTime() {
		Calendar day = day();
		AddNote note = newNote(day);
		fill(note, "Meeting", 13, 5);
		// The picker takes 24-hour values, and 13:05 comes back in the box as 01:05:pm.
		assertEquals("01:05:pm", ((TextView) note.findViewById(R.id.editTextId_time)).getText().toString());
		((EditText) note.findViewById(R.id.editTextId_Alarm)).setText("10");
		// With the Min radio chosen, the 10 typed above is a lead of ten minutes before the note's
		// time.
		note.findViewById(R.id.radioId_Min).performClick();
		note.findViewById(R.id.radioId_alarm).performClick();
		note.findViewById(R.id.buttonId_saven).performClick();

		// cals_savedate holds year/month/day with a one-based, two-digit month and a two-digit
		// day, then /hour/minute in 24-hour form, so 13:05 ends it with /13/05.
		String date = String.format("%d/%02d/%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
		assertEquals(Arrays.asList("Meeting " + date + "/13/05 1 A"), stored());
		// A successful save closes the screen.
		assertTrue(note.isFinishing());

		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		// The clone keeps the time zone; set() replaces the date and time fields but leaves the
		// current milliseconds, one reason the comparison below is in whole minutes.
		Calendar ring = (Calendar) day.clone();
		// 13:05 less the ten-minute lead gives 12:55.
		ring.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE), 12, 55, 0);
		// Dividing both sides by 60000 compares whole minutes, so the seconds and milliseconds of
		// either time do not matter.
		assertEquals(ring.getTimeInMillis() / 60000, alarm.getTriggerAtMs() / 60000);
		// getSavedIntent unwraps the intent the PendingIntent will deliver to the receiver when
		// the alarm fires.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(AlarmReciver.class.getName(), fired.getComponent().getClassName());
		// The extra keys, "titile" included, are spelled as the app writes them.
		assertEquals("Meeting", fired.getStringExtra("titile"));
		assertEquals("01:05:pm", fired.getStringExtra("time"));
	}

	@Test
	public void saveWithoutTitleStoresNothing() {
		AddNote note = newNote(day());
		// The time is still picked, so the title is the only thing missing.
		fill(note, "", 9, 0);
		note.findViewById(R.id.buttonId_saven).performClick();
		// trim() drops any padding around the toast text.
		assertEquals("fill title , time", ShadowToast.getTextOfLatestToast().trim());
		// Zero rows also holds when the table was never created, since stored() then returns an
		// empty list.
		assertEquals(0, stored().size());
	}

	private static List<String> shownTitles(ListView list) {
		List<String> titles = new ArrayList<>();
		// Each row is built fresh from the adapter with no recycled view, so the titles reflect
		// the adapter's current, possibly filtered, contents.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textViewId_Title))
					.getText().toString());
		return titles;
	}

	@Test
	public void notesListFiltersOpensEditsAndDeletes() {
		Calendar day = day();
		String[] titles = { "Meeting", "Market", "Doctor" };
		// Three notes on the same day at 9:00, 10:00 and 11:00, saved as Meeting, Market, Doctor.
		for (int i = 0; i < titles.length; i++) {
			AddNote note = newNote(day);
			fill(note, titles[i], 9 + i, 0);
			note.findViewById(R.id.buttonId_saven).performClick();
		}
		ViewAddNote view = Robolectric.buildActivity(ViewAddNote.class,
				new Intent(ctx, ViewAddNote.class).putExtra("v", "0")).setup().get();
		ListView list = (ListView) view.findViewById(R.id.listViewID_Addnote);
		// The list shows the notes in reverse of the order saved, which here is also latest time
		// first.
		assertEquals(Arrays.asList("Doctor", "Market", "Meeting"), shownTitles(list));
		// The first row shows its month heading.
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.textViewId_HeadMon).getVisibility());
		((EditText) view.findViewById(R.id.editTextId_listSearch)).setText("m");
		// The search ignores case: "m" keeps Market and Meeting, "mx" keeps nothing, an empty text
		// brings all three back and "MA" keeps only Market.
		assertEquals(Arrays.asList("Market", "Meeting"), shownTitles(list));
		((EditText) view.findViewById(R.id.editTextId_listSearch)).setText("mx");
		assertEquals(0, list.getAdapter().getCount());
		((EditText) view.findViewById(R.id.editTextId_listSearch)).setText("");
		assertEquals(Arrays.asList("Doctor", "Market", "Meeting"), shownTitles(list));
		((EditText) view.findViewById(R.id.editTextId_listSearch)).setText("MA");
		assertEquals(Arrays.asList("Market"), shownTitles(list));

		// Position 0 counts within the filtered list, so with "MA" still typed the click opens
		// Market, not Doctor.
		list.performItemClick(null, 0, 0);
		// getNextStartedActivity takes the intent off the queue, so it can be read only once; the
		// test keeps it in edit to open the note twice.
		Intent edit = shadowOf(view).getNextStartedActivity();
		assertEquals(AddNote.class.getName(), edit.getComponent().getClassName());
		assertEquals("false", edit.getStringExtra("check"));
		AddNote note = Robolectric.buildActivity(AddNote.class, edit).setup().get();
		EditText title = (EditText) note.findViewById(R.id.editTextId_discription);
		assertEquals("Market", title.getText().toString());
		TextView update = (TextView) note.findViewById(R.id.buttonId_saven);
		assertEquals("Update", update.getText().toString());
		title.setText("Market day");
		update.performClick();
		// Market was the second note saved, so it is row 1; the two rows left after the later
		// delete show that Update rewrote this row instead of adding one.
		assertTrue(stored().get(1).startsWith("Market day "));

		// The same edit intent reopens the now renamed note, whose Delete button removes it.
		note = Robolectric.buildActivity(AddNote.class, edit).setup().get();
		note.findViewById(R.id.buttonId_Delete).performClick();
		List<String> left = stored();
		assertEquals(2, left.size());
		// Meeting and Doctor keep their order, so the row after the deleted one moves up.
		assertTrue(left.get(0).startsWith("Meeting ") && left.get(1).startsWith("Doctor "));
	}

	@Test
	public void updateAndDeleteCancelTheNotesReminder() throws InterruptedException {
		AddNote note = newNote(day());
		fill(note, "Meeting", 13, 5);
		note.findViewById(R.id.radioId_Min).performClick();
		note.findViewById(R.id.radioId_alarm).performClick();
		note.findViewById(R.id.buttonId_saven).performClick();
		// the request code of a reminder comes from the second it is saved in
		Thread.sleep(1000);
		((ListView) Robolectric.buildActivity(ViewAddNote.class, new Intent(ctx, ViewAddNote.class).putExtra("v", "0"))
				.setup().get().findViewById(R.id.listViewID_Addnote)).performItemClick(null, 0, 0);
		// Row 0 is the only note, and the intent its click starts reopens it for editing.
		Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		note = Robolectric.buildActivity(AddNote.class, edit).setup().get();
		// Moves the note an hour later, to 14:05; only the hour of the new trigger is checked
		// below.
		fill(note, "Meeting", 14, 5);
		note.findViewById(R.id.buttonId_saven).performClick();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
		// One alarm left means the 13:05 reminder was cancelled: after the one-second wait the new
		// reminder has its own request code, so its PendingIntent could not simply have
		// overwritten the old one.
		assertEquals(1, alarms.getScheduledAlarms().size());
		Calendar ring = Calendar.getInstance();
		ring.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
		assertEquals(14, ring.get(Calendar.HOUR_OF_DAY));

		Robolectric.buildActivity(AddNote.class, edit).setup().get().findViewById(R.id.buttonId_Delete).performClick();
		// Deleting the note leaves no alarm, so delete cancels the updated reminder too.
		assertEquals(0, alarms.getScheduledAlarms().size());
	}

	@Test
	public void notesListWithoutItsDatabaseSaysSo() {
		// storage mounted, but the notes database's folder is missing
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.buildActivity(ViewAddNote.class, new Intent(ctx, ViewAddNote.class).putExtra("v", "0")).setup();
		// The list reports the missing database with this toast instead of showing rows.
		assertEquals("not add note", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveWithoutItsDatabaseSaysSo() {
		// storage mounted, but the notes database's folder is missing
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AddNote note = newNote(day());
		fill(note, "Meeting", 9, 0);
		note.findViewById(R.id.buttonId_saven).performClick();
		// Once storage reads as mounted, the save fails with this toast.
		assertEquals("Not added....", ShadowToast.getTextOfLatestToast());
	}
}
