/*
 * Drives the day screen, RahuGulika, under Robolectric. Each test opens the month grid, steps to a
 * month and taps a day, then reads labels and compares their times with near, which allows 90 s of
 * error. day relies on MonthScreenTest.next, which starts whichever screen the last tap asked for,
 * so every tap that opens a screen needs exactly one next. The tests cover the day's panels,
 * moving between days by arrow and swipe, filtering and choosing a place, the star timings screen,
 * the month's rise/set table, and the store dialog with and without a network.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendatix.calendar.malayalam.MonthScreenTest.app;
import static zendatix.calendar.malayalam.MonthScreenTest.name;
import static zendatix.calendar.malayalam.MonthScreenTest.next;
import static zendatix.calendar.malayalam.MonthScreenTest.text;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The day screen's panels, timings, place choice and store dialog, reached by a tap in the month
 * grid. Expected times are for Ernakulam (10 N, 76.25 E, UTC+5:30), worked out with PyEphem:
 * Sun's centre on the horizon without refraction, Moon and Sun less Lahiri ayanamsa; kalams are
 * eighths of the daytime.
 */
@RunWith(RobolectricTestRunner.class)
public class DayScreenTest {

	/**
	 * Sets the default zone to IST for each test, so the app's shown times and the expected ones
	 * are read on the same clock.
	 */
	@Rule
	public final KeralaTime zone = new KeralaTime();

	/** Opens the month screen, steps to the month and taps the day. */
	static RahuGulika day(int year, int month, int date) {
		// setup runs create, start and resume, so the grid is filled before it is read.
		CalendarMain main = Robolectric.buildActivity(CalendarMain.class).setup().get();
		MonthScreenTest.toMonth(main, year, month);
		GridView grid = (GridView) main.findViewById(R.id.gridviewId_Calendar);
		CalendarAdapter cells = (CalendarAdapter) grid.getAdapter();
		// Compares the cell's first field with the day number as text. The loop does not stop at
		// the first match; it clicks every cell that matches.
		for (int i = 0; i < cells.getCount(); i++)
			if (cells.days[i][0].equals("" + date))
				grid.performItemClick(null, i, i);
		// The click asked for the day screen by intent. next builds that screen from the intent
		// and fails if another screen was asked for.
		return next(RahuGulika.class);
	}

	/** Asserts that the times in a label come within 90 s of the expected ones, in order. */
	static void near(String shown, String... expected) {
		// Finds HH:mm times, with optional :ss, optionally preceded by a yyyy/MM/dd date. One
		// matcher is reused across all expected values, so each expected time must appear after
		// the previous one in the label.
		Matcher m = Pattern.compile("(\\d{4}/\\d\\d/\\d\\d )?\\d\\d:\\d\\d(:\\d\\d)?").matcher(shown);
		for (String e : expected) {
			assertTrue(shown, m.find());
			// Times are compared in seconds. A time near midnight can only match across days when
			// both the shown and the expected value carry dates.
			assertTrue(shown + " ~ " + e, Math.abs(seconds(m.group()) - seconds(e)) <= 90);
		}
	}

	static long seconds(String time) {
		String[] p = time.split("[ :]");
		// If the first field contains a slash it is a date, which adds days since the epoch times
		// 86400. Without a date the count starts at midnight.
		int i = p[0].contains("/") ? 1 : 0;
		long s = i == 1 ? LocalDate.parse(p[0].replace('/', '-')).toEpochDay() * 86400 : 0;
		// Missing seconds count as 0. For example, "06:20:42" is 6·3600 + 20·60 + 42 = 22842.
		return s + Long.parseLong(p[i]) * 3600 + Long.parseLong(p[i + 1]) * 60 + (p.length > i + 2 ? Long.parseLong(p[i + 2]) : 0);
	}

	@Test
	public void dayPanelsForErnakulam() {
		RahuGulika day = day(2025, Calendar.APRIL, 10);
		// The date label begins with the day, the Malayalam month name taken from Getastrostring,
		// and the year.
		assertTrue(text(day, R.id.textViewId_EnglishDate).startsWith("10 " + name(Getastrostring.a67) + " 2025"));
		// rise 06:20:42, set 18:32:00; Thursday: Rahu 6th, Yama 1st, Gulika 3rd eighth
		near(text(day, R.id.textViewid_SunRise), "06:20:42");
		near(text(day, R.id.textViewid_Sunset), "18:32:00");
		// Daytime is 43878 s, so an eighth is 5484.75 s. The sixth eighth starts at rise + 5 ×
		// 5484.75 s = 06:20:42 + 7:37:03.75 = 13:57:45.75. Each kalam label carries a start and an
		// end, checked in that order.
		near(text(day, R.id.textViewid_Rahu), "13:57:45", "15:29:10");
		near(text(day, R.id.textViewid_Yama), "06:20:42", "07:52:06");
		near(text(day, R.id.textViewid_Gulaka), "09:23:31", "10:54:56");
		// at sunrise: star 11 (Pooram) 77.2% gone, thithi 13 of the bright half, karanam 25
		// (Kaulava), yogam 11 (Vriddhi)
		String star = text(day, R.id.textViewid_Star);
		assertTrue(star, star.contains(name(Getastrostring.a785)));
		// Keeps only the number between " - " and the final % and parses it; the tolerance is half
		// a percentage point.
		assertEquals(77.2, Double.parseDouble(star.replaceAll(".* - ([\\d.]+)%", "$1")), 0.5);
		assertTrue(text(day, R.id.textViewid_thithi).contains(name(Getastrostring.a383)));
		assertTrue(text(day, R.id.textViewid_pakkam).contains(name(Getastrostring.a318)));
		assertTrue(text(day, R.id.textViewid_karanam).contains(name(Getastrostring.a1546)));
		assertTrue(text(day, R.id.textViewid_Nithyayogam).contains(name(Getastrostring.a397)));
	}

	/**
	 * Sends a down, a move and an up at the same height, 20 ms apart. A positive dx drags
	 * rightward, which the test expects to go back a day.
	 */
	private static void swipe(Activity screen, float dx) {
		long t = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300 + dx / 2, 400, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300 + dx, 400, 0));
	}

	private static void shows(RahuGulika day, String date, String sunrise) {
		assertTrue(text(day, R.id.textViewId_EnglishDate).startsWith(date));
		near(text(day, R.id.textViewid_SunRise), sunrise);
	}

	@Test
	public void nextAndPreviousDayByArrowAndSwipe() {
		RahuGulika day = day(2025, Calendar.APRIL, 30);
		String may1 = "1 " + name(Getastrostring.a68) + " 2025", april30 = "30 " + name(Getastrostring.a67) + " 2025";
		// sunrise 06:11:34 on 30 April and 06:11:13 on 1 May
		day.findViewById(R.id.textViewId_AddDate).performClick();
		shows(day, may1, "06:11:13");
		swipe(day, 250);
		shows(day, april30, "06:11:34");
		swipe(day, -250);
		shows(day, may1, "06:11:13");
		day.findViewById(R.id.textViewId_MinDate).performClick();
		shows(day, april30, "06:11:34");
	}

	@Test
	public void typedPrefixFiltersPlacesAndChoiceIsKept() {
		RahuGulika day = day(2025, Calendar.APRIL, 10);
		EditText box = (EditText) day.findViewById(R.id.editTextid_placeValue);
		ListView list = (ListView) day.findViewById(R.id.listViewId_pob);
		box.performClick();
		// The box is clicked before typing. The lower-case prefix matches capitalised place names,
		// and the list comes back in alphabetical order.
		box.setText("ko");
		List<Object> shown = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++)
			shown.add(list.getItemAtPosition(i));
		assertEquals("[Kolkata, Kollam, Kottayam, Kozhikode]", shown.toString());
		// Position 3 of the filtered list is Kozhikode. The choice is stored in the preferences
		// file named shareValue, under the key of the same name.
		list.performItemClick(null, 3, 3);
		assertEquals("Kozhikode", app().getSharedPreferences("shareValue", 0).getString("shareValue", ""));
		// Kozhikode (11.2588 N, 75.7804 E): rise 06:21:50, set 18:34:37
		near(text(day, R.id.textViewid_SunRise), "06:21:50");
		near(text(day, R.id.textViewid_Sunset), "18:34:37");
	}

	@Test
	public void starThithiKaranamYogamTimesAroundSunrise() {
		RahuGulika day = day(2025, Calendar.APRIL, 10);
		day.findViewById(R.id.textViewid_Star).performClick();
		// Tapping the star label opens Next_nakshathara, which next builds from the intent.
		Next_nakshathara times = next(Next_nakshathara.class);
		// Moon and Sun crossings before and after sunrise of 10 April 2025
		near(text(times, R.id.textView_idSNakshathra), "2025/04/09 09:57:13");
		near(text(times, R.id.textView_idENakshathra), "2025/04/10 12:24:38");
		near(text(times, R.id.textView_idSThithi), "2025/04/09 22:55:55");
		near(text(times, R.id.textView_idEThithi), "2025/04/11 01:01:07");
		// A thithi holds two karanams, so this karanam starts with the thithi. Its end, 11:56,
		// lies near the thithi's midpoint.
		near(text(times, R.id.textView_idSKaranam), "2025/04/09 22:55:55");
		near(text(times, R.id.textView_idEKaranam), "2025/04/10 11:56:07");
		near(text(times, R.id.textView_idSYoga), "2025/04/09 18:25:16");
		near(text(times, R.id.textView_idEYoga), "2025/04/10 18:58:36");
	}

	@Test
	public void monthRiseSetTable() {
		RahuGulika day = day(2025, Calendar.APRIL, 10);
		// AsyncTasks are set to run inline before the click. Idling the main looper then runs the
		// posted work before the WebView is read.
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		day.findViewById(R.id.button_idRiseset).performClick();
		PopupRiseSet table = next(PopupRiseSet.class);
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric's WebView shadow keeps the HTML last passed to loadDataWithBaseURL.
		String html = shadowOf((WebView) table.findViewById(R.id.webView_RiseSet)).getLastLoadDataWithBaseURL().data;
		// Tags become spaces, so each row reads as day, rise and set separated by spaces.
		Matcher row = Pattern.compile("(\\d+) +(\\d\\d:\\d\\d:\\d\\d) +(\\d\\d:\\d\\d:\\d\\d)").matcher(html.replaceAll("<[^>]*>", " "));
		List<String> rows = new ArrayList<String>();
		while (row.find())
			rows.add(row.group(1) + " " + row.group(2) + " " + row.group(3));
		// April has 30 days, one row each.
		assertEquals(30, rows.size());
		// 1, 15 and 30 April 2025
		near(rows.get(0), "06:25:41", "18:32:07");
		near(rows.get(14), "06:18:06", "18:32:02");
		near(rows.get(29), "06:11:34", "18:32:57");
		assertTrue(rows.get(29).startsWith("30 "));
		// The place line shows degrees and minutes: 10.0 is 10°0'N and 76.25 is 76°15'E.
		assertTrue(text(table, R.id.editTextid_PlaceValue).contains("10\u00b00'N, 76\u00b015'E"));
	}

	@Test
	public void storeDialogBuysOnlyWhenConnected() {
		RahuGulika day = day(2025, Calendar.APRIL, 10);
		day.findViewById(R.id.textViewID_Rasi).performClick();
		// The tap shows a MaterialDialog, whose positive, negative and neutral buttons are read in
		// that order.
		MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
		assertEquals("Buy, Try & Buy, Later", dialog.getActionButton(DialogAction.POSITIVE).getText() + ", "
				+ dialog.getActionButton(DialogAction.NEGATIVE).getText() + ", " + dialog.getActionButton(DialogAction.NEUTRAL).getText());
		dialog.getActionButton(DialogAction.POSITIVE).performClick();
		// With a network, the positive button starts an ACTION_VIEW intent for a store details
		// page.
		Intent store = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().contains("details?id="));

		// Clearing the active network makes the device read as offline. After this, the positive
		// button shows a toast and starts no activity.
		shadowOf((ConnectivityManager) app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		day.findViewById(R.id.textViewID_Dasa).performClick();
		((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
		assertEquals("please connect internet", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app()).getNextStartedActivity());
	}
}
