/*
 * Exercises the launch flow and the month screen, CalendarMain, under Robolectric. It also holds
 * the static helpers the day screen tests reuse: app, next, text, name and toMonth. next checks
 * that the most recently requested activity is the expected class and builds it from that intent,
 * so each click that opens a screen needs exactly one next. The tests cover privacy on the first
 * run and the one-second delay on later runs, today's mark and the Malayalam day numbers, an
 * unopenable notes database, loading the places table once, note marks after a return, and the
 * menu.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start, the month grid, the places table, the month's notes and the options menu, from the
 * launcher on.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthScreenTest {

	@Rule
	public final KeralaTime zone = new KeralaTime();

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The launcher's intent, as the home screen sends it. */
	static Intent launcher() {
		// The same intent the home screen sends, so FlashMainActivity sees a normal launch.
		return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
	}

	/** Starts the screen the app asked for last, with the intent it sent. */
	static <T extends Activity> T next(Class<T> screen) {
		// getNextStartedActivity removes the intent from the queue, while peekNextStartedActivity
		// only looks; the tests use peek where they later call next.
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String name(int id) {
		// Gives the full-length Malayalam form of a Getastrostring entry, the text the screens
		// display.
		return new Getastrostring().GetAstroString(id, Constants.Retfull, Constants.strLanguageMalayalam);
	}

	static String pref(String name) {
		// Each flag lives in a preferences file with the flag's own name, under the same key. An
		// absent flag reads as "0".
		return app().getSharedPreferences(name, 0).getString(name, "0");
	}

	@Test
	public void firstRunAgreesOnPrivacyThenLaterRunsWaitOneSecond() {
		Robolectric.buildActivity(FlashMainActivity.class, launcher()).setup();
		// On the first run the splash asks for Privacy with the extra value "1".
		assertEquals("1", shadowOf(app()).peekNextStartedActivity().getStringExtra("value"));
		Privacy privacy = next(Privacy.class);
		privacy.findViewById(R.id.buttonId_Agree).performClick();
		// Agreeing stores firstcheck as "1" and finishes Privacy.
		assertEquals("1", pref("firstcheck"));
		assertTrue(privacy.isFinishing());
		next(CalendarMain.class);

		// With firstcheck set, the splash starts nothing at once and schedules its move at least
		// 1000 ms ahead. Idling the looper for one second then runs it.
		long start = SystemClock.uptimeMillis();
		Activity flash = Robolectric.buildActivity(FlashMainActivity.class, launcher()).setup().get();
		assertNull(shadowOf(app()).peekNextStartedActivity());
		assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis() >= start + 1000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		next(CalendarMain.class);
		assertTrue(flash.isFinishing());
	}

	@Test
	public void monthGridMarksTodayAndShowsMalayalamDays() {
		CalendarMain main = Robolectric.buildActivity(CalendarMain.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridviewId_Calendar);
		CalendarAdapter cells = (CalendarAdapter) grid.getAdapter();
		Calendar today = Calendar.getInstance();
		// Counts the blank cells before the 1st on a Sunday-first grid. For example, on Friday the
		// 15th, (6 − 15 % 7 + 7) % 7 = 5, and a Friday 1st has five blanks before it.
		int blanks = (today.get(Calendar.DAY_OF_WEEK) - today.get(Calendar.DATE) % 7 + 7) % 7;
		// Today's cell is at blanks + date − 1, and its background is the highlight colour.
		ColorDrawable mark = (ColorDrawable) cells.getView(blanks + today.get(Calendar.DATE) - 1, null, grid).getBackground();
		assertEquals(Color.parseColor("#fff212"), mark.getColor());

		toMonth(main, 2025, Calendar.AUGUST);
		// Chingam 1, 1201 fell on 17 August 2025 and Kanni 1 on 17 September 2025 (Kerala almanac);
		// 1 August 2025 was a Friday and 1 September a Monday.
		assertEquals(name(Getastrostring.a71) + " 2025", text(main, R.id.textViewId_EnglishMonth));
		assertEquals("1200 " + name(Getastrostring.a36) + " - 1201 " + name(Getastrostring.a37),
				text(main, R.id.textViewId_MalayalamMonth));
		// August 2025 opens on a Friday, so 5 blanks plus 31 days give 36 cells.
		assertEquals(36, grid.getCount());
		// Each pair is a cell's Gregorian and Malayalam day. Cell 5 is 1 August, Karkidakam 16;
		// cell 20 is 16 August, Karkidakam's 31st and last day; cell 21 is 17 August, Chingam 1;
		// cell 35 is 31 August, Chingam 15.
		assertEquals("1 16 16 31 17 1 31 15", cell(cells, 5) + " " + cell(cells, 20) + " " + cell(cells, 21) + " " + cell(cells, 35));

		main.findViewById(R.id.buttonId_Next).performClick();
		assertEquals(name(Getastrostring.a72) + " 2025", text(main, R.id.textViewId_EnglishMonth));
		assertEquals("1201 " + name(Getastrostring.a37) + " - " + name(Getastrostring.a38),
				text(main, R.id.textViewId_MalayalamMonth));
		// 1 September 2025 is a Monday, so there is one blank. Cells 1, 17 and 30 are 1, 17 and 30
		// September, on Chingam 16, Kanni 1 and Kanni 14.
		assertEquals("1 16 17 1 30 14", cell(cells, 1) + " " + cell(cells, 17) + " " + cell(cells, 30));
	}

	/** Steps the month screen from this month to the given one with its arrows. */
	static void toMonth(CalendarMain main, int year, int month) {
		Calendar today = Calendar.getInstance();
		// Counts months as year × 12 + month. The sign picks the arrow and the size gives the
		// number of clicks; for example, May to August 2025 is 3 clicks of Next. The count depends
		// on today's date when the test runs.
		int steps = year * 12 + month - today.get(Calendar.YEAR) * 12 - today.get(Calendar.MONTH);
		for (int i = 0; i < Math.abs(steps); i++)
			main.findViewById(steps > 0 ? R.id.buttonId_Next : R.id.buttonId_Previous).performClick();
	}

	private static String cell(CalendarAdapter cells, int position) {
		// Columns 0 and 1 of a day row are the Gregorian and Malayalam day numbers.
		return cells.days[position][0] + " " + cells.days[position][1];
	}

	@Test
	public void monthGridShowsWhenTheNotesDatabaseCannotOpen() {
		// storage mounted, but the notes database's folder is missing; no handle yet, as in a new process
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// db_jdp is static, so it is reset here. Without this, a handle left by an earlier test in
		// the same JVM would be reused.
		CalendarAdapter.db_jdp = null;
		CalendarMain main = Robolectric.buildActivity(CalendarMain.class).setup().get();
		// At least 28 cells shows the grid was still filled.
		assertTrue(((GridView) main.findViewById(R.id.gridviewId_Calendar)).getCount() >= 28);
	}

	@Test
	public void placesAreFilledOnceFromTheAssets() {
		// Each test starts with fresh app preferences, so the flag reads as "0".
		assertEquals("0", pref("flaginsert"));
		Robolectric.buildActivity(CalendarMain.class).setup();
		Robolectric.buildActivity(CalendarMain.class).setup();
		// After two launches the flag is set. The row count below shows the places were inserted
		// only once.
		assertEquals("1", pref("flaginsert"));
		SQLiteDatabase db = app().openOrCreateDatabase("jdpcaleder.dp", 0, null);
		assertEquals(27, DatabaseUtils.queryNumEntries(db, "Places"));
		// SQLite's || joins the columns with spaces, so the row must read exactly these values.
		assertEquals("India 10 76.25 5.5", DatabaseUtils.stringForQuery(db,
				"SELECT country || ' ' || latitude || ' ' || longitude || ' ' || timezone FROM Places WHERE city = ?",
				new String[] { "Ernakulam" }));
		db.close();
	}

	@Test
	public void monthNotesOpenAndNoteMarksFollowOnReturn() {
		ActivityController<CalendarMain> controller = Robolectric.buildActivity(CalendarMain.class).setup();
		CalendarMain main = controller.get();
		Calendar today = Calendar.getInstance();
		String month = String.format("%d/%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
		main.findViewById(R.id.buttonId_MonthNotes).performClick();
		Intent intent = shadowOf(app()).peekNextStartedActivity();
		// The notes screen is asked for with v as "1" and month as yyyy/MM. Only peek is used, so
		// next can still consume this intent below.
		assertEquals("1 " + month, intent.getStringExtra("v") + " " + intent.getStringExtra("month"));
		// The screen is paused and stopped before the note is written and restarted afterwards, so
		// the marks have to be rebuilt on return.
		controller.pause().stop();

		// a note of the 5th of this month, in AddNote's table
		SQLiteDatabase db = app().openOrCreateDatabase("jdpcaleder.dp", 0, null);
		// Creates the table with AddNote's columns if it is not there yet. The saved date begins
		// with this month and day 05.
		db.execSQL("CREATE TABLE IF NOT EXISTS calsave (cast_Id INTEGER PRIMARY KEY AUTOINCREMENT, cals_title VARCHAR, cals_message VARCHAR,cals_place  VARCHAR ,cals_friends VARCHAR ,cals_savedate VARCHAR, cals_nottime VARCHAR, cals_currentsave VARCHAR,cals_alarm VARCHAR,cals_an VARCHAR,cals_hm VARCHAR,cals_vhm VARCHAR );");
		db.execSQL("INSERT INTO calsave (cals_title, cals_place, cals_savedate, cals_nottime, cals_alarm) VALUES (?, ?, ?, ?, ?)",
				new Object[] { "Onam", "Kochi", month + "/05/09/30", "09:30:am", "0" });
		db.close();
		// Consumes the notes intent that was peeked above.
		ViewAddNote notes = next(ViewAddNote.class);
		assertEquals(1, ((ListView) notes.findViewById(R.id.listViewID_Addnote)).getCount());

		controller.restart().start().resume();
		CalendarAdapter cells = (CalendarAdapter) ((GridView) main.findViewById(R.id.gridviewId_Calendar)).getAdapter();
		// Only the 5th carries "1" in column 3; every other row carries "0".
		for (String[] day : cells.days)
			assertEquals(day[0].equals("5") ? "1" : "0", day[3]);
	}

	@Test
	public void menuOpensAbout() {
		CalendarMain main = Robolectric.buildActivity(CalendarMain.class).setup().get();
		shadowOf(main).clickMenuItem(R.id.menuId_About);
		next(Aboutrosesoft.class);
	}
}
