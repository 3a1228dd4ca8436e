/*
 * Builds the cells of a one-month grid and binds each cell to a calendar_item view. refreshDays
 * fills days with one row per cell: the Gregorian day, the Malayalam day from GetMalDate, a colour
 * for that number, and a flag for whether a saved note falls on that day. Saved dates come from
 * getSaveAllLabels, which opens the SQLite database, reads the distinct cals_savedate values
 * matching the year and month, and closes it; retDateVa cuts them down to day strings. getView
 * draws row position of days and highlights the cell that matches selectedDate.
 */
package zendatix.calendar.malayalam;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarAdapter extends BaseAdapter {
	private Calendar month;
	private Calendar selectedDate;

	/**
	 * Each row holds four strings: [0] day of month, or "" for a leading blank; [1] Malayalam day;
	 * [2] a colour string for Color.parseColor; [3] "1" if a note is saved that day, else "0".
	 */
	public String[][] days;

	static final int FIRST_DAY_OF_WEEK = 0;

	private Context mContext;

	private ArrayList<String> items;
	GetMalDate objGetMalDate = new GetMalDate();
	public static SQLiteDatabase db_jdp;

	/**
	 * month is the caller's own Calendar and is moved to day 1 in place. selectedDate is cloned
	 * before that, so it keeps the original day for highlighting.
	 */
	public CalendarAdapter(Context c, Calendar monthCalendar) {
		month = monthCalendar;
		selectedDate = (Calendar) monthCalendar.clone();
		mContext = c;
		month.set(Calendar.DAY_OF_MONTH, 1);
		this.items = new ArrayList<String>();
		refreshDays();
	}

	/**
	 * Pads one-character entries to two, e.g. "7" becomes "07". The passed list itself is changed
	 * and then replaces items.
	 */
	public void setItems(ArrayList<String> items)
	{
		for (int i = 0; i != items.size(); i++) {
			if (items.get(i).length() == 1) {
				items.set(i, "0" + items.get(i));
			}
		}
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return days.length;
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent)
	{
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.calendar_item, null);
		}

		TextView dayView = (TextView) v.findViewById(R.id.date);
		TextView dayViewMalayalam = (TextView) v.findViewById(R.id.textViewid_Malayalam);
		TextView dayViewIFCon = (TextView) v.findViewById(R.id.textViewIdNote);
		if (days[position].equals("")) {
			dayView.setClickable(false);
			dayView.setFocusable(false);
		}
		else {
			// Highlights only when the grid's year and month equal selectedDate's and the cell's
			// day string equals its date, e.g. "15"; blank cells hold "" and never match.
			if (month.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)
					&& month.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH)
					&& days[position][0].equals("" + selectedDate.get(Calendar.DATE))) {
				v.setBackgroundColor(Color.parseColor("#fff212"));
			}
			else {
				v.setBackgroundResource(R.drawable.background_griditem);
			}
		}
		dayView.setText(days[position][0]);

		dayViewMalayalam.setText(days[position][1]);

		if (days[position][3].equals("1")) {
			dayViewIFCon.setVisibility(View.VISIBLE);

		}
		else {
			dayViewIFCon.setVisibility(View.GONE);
		}

		// Column 2 is "#FF00FF" before the Malayalam month changes and "#FF9933" from the change
		// day on.
		dayViewMalayalam.setTextColor(Color.parseColor(days[position][2]));

		String day = days[position][0];

		if (day.length() == 1)
			day = "0" + day;

		String month1 = month.get(Calendar.MONTH) + 1 + "";
		if (month1.length() == 1)
			month1 = "0" + month1;

		return v;
	}

	public void refreshDays()
	{
		// clear items
		items.clear();
		int lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		int dayOfWeek = month.get(Calendar.DAY_OF_WEEK);
		// The GetMalDate result is split on spaces. Token 2 is used as the Malayalam day for the
		// 1st, and token 3 as the Gregorian day on which the Malayalam count restarts.
		String strMalDate = objGetMalDate.GetMalDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, 1, false);
		// Gives "year/MM" with a zero-padded month, e.g. "YYYY/03", which getSaveAllLabels matches
		// with LIKE.
		String strgetdate = (month.get(Calendar.YEAR) + "/" + customFormat(month.get(Calendar.MONTH) + 1, "00"));
		String[] getdate = retDateVa(strgetdate);

		String[] strArray = strMalDate.split(" ");
		Integer.parseInt(strArray[0]);
		Integer.parseInt(strArray[0]);
		int intMalDay = Integer.parseInt(strArray[2]);
		int intMalRestartDay = Integer.parseInt(strArray[3]);

		String strRestartColour = "" + "#FF9933";

		String strDayColour = "#FF00FF";

		if (dayOfWeek == Calendar.SUNDAY)
		{

			int arrSize[] = { 0 + lastDay, 4 };
			days = (String[][]) Array.newInstance(String.class, arrSize);
		}
		else {
			// Rows are the days in the month plus the leading blanks: a 31-day month starting on
			// Wednesday (dayOfWeek 4) gets 31 + 3 = 34 rows. A Sunday start gets no blanks and
			// lastDay rows.
			int arrSize[] = { lastDay + (dayOfWeek - 1), 4 };
			days = (String[][]) Array.newInstance(String.class, arrSize);
		}

		// blank cells before the first day; the last one filled here is overwritten by day 1
		int arrayExtra;
		if (dayOfWeek > Calendar.SUNDAY) {
			for (arrayExtra = 0; arrayExtra < dayOfWeek + FIRST_DAY_OF_WEEK; arrayExtra++) {
				days[arrayExtra][0] = "";
				days[arrayExtra][1] = "";
				days[arrayExtra][2] = "#FF00FF";
				days[arrayExtra][3] = "0";

			}
		}
		else {
			// For a Sunday start, 1 makes the day loop begin at index 0.
			arrayExtra = 1;
		}

		int dayOfMonth = 1;
		// k starts at arrayExtra - 1: 3 for a Wednesday start and 0 for a Sunday start. So day 1
		// lands at index dayOfWeek - 1 and the last day fills the last row.
		for (int k = arrayExtra - 1; k < days.length; k++) {

			// Malayalam month changes on this date
			if (intMalRestartDay == dayOfMonth) {
				// From the restart day on, the Malayalam number resets to 1 and the colour
				// switches. Example: with 17 on day 1 and restart day 15, day 14 shows 30 and day
				// 15 shows 1.
				strDayColour = strRestartColour;
				intMalDay = 1;

			}

			days[k][0] = "" + dayOfMonth;
			days[k][1] = "" + intMalDay;
			days[k][2] = "" + strDayColour;

			days[k][3] = "0";

			if (getdate.length > 0) {
				for (int rg = 0; rg < getdate.length; rg++) {
					// getdate holds two-digit strings such as "05", so dayOfMonth is padded with
					// "00" before comparing.
					if (getdate[rg].equals("" + customFormat(dayOfMonth, "00"))) {
						days[k][3] = "1";
						break;
					}
				}
			}

			dayOfMonth++;
			intMalDay++;

		}
	}

	/**
	 * Takes the third "/" part of each saved date, e.g. "YYYY/MM/05" gives "05". A value with
	 * fewer than three parts throws.
	 */
	public String[] retDateVa(String dat_start)
	{
		String[] noteDateArr;
		ArrayList<HashMap<String, Object>> note = getSaveAllLabels(dat_start);
		noteDateArr = new String[note.size()];
		for (int i = 0; i < note.size(); i++) {
			noteDateArr[i] = note.get(i).get("notedate").toString().split("/")[2];
		}
		for (int i = 0; i < noteDateArr.length; i++) {
			System.out.println("jjjjjjj" + noteDateArr[i]);
		}

		return noteDateArr;
	}

	/**
	 * Opens the database file on external storage when it is mounted, otherwise the app-private
	 * database of the same name. Either way it goes into the static db_jdp, which is closed before
	 * returning.
	 */
	public ArrayList<HashMap<String, Object>> getSaveAllLabels(String strsdate)
	{
		ArrayList<HashMap<String, Object>> savedate_arrayList = new ArrayList<HashMap<String, Object>>();

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			try {
				db_jdp = mContext
						.openOrCreateDatabase("/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
								android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}
		else {
			try {
				db_jdp = mContext.openOrCreateDatabase("jdpcaleder.dp",
						android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}

		try {
			// Checks sqlite_master for the calsave table before querying it.
			Cursor cursTable = db_jdp.rawQuery("SELECT * FROM sqlite_master where type='table' and name='"
					+ "calsave" + "'", null);
			// The saved dates are read only when the calsave table exists; otherwise the list stays
			// empty.
			if (cursTable.getCount() > 0) {
				// The pattern %strsdate% matches any saved date that contains the year/month text;
				// DISTINCT lists each date once.
				Cursor c = db_jdp.rawQuery("SELECT DISTINCT cals_savedate FROM " + "calsave"
						+ " WHERE cals_savedate  LIKE ?", new String[] { "%" + strsdate + "%" });

				if (c != null) {
					if (c.moveToFirst()) {
						do {
							HashMap<String, Object> sd = new HashMap<String, Object>();
							sd.put("notedate", "" + c.getString(0));
							System.out.println("notedate===" + c.getString(0));
							savedate_arrayList.add(sd);
						} while (c.moveToNext());
					}
				}
				c.close();

			}
			cursTable.close();
		} catch (Exception ex) {

		}
		// Closed on every call, so the static db_jdp is left holding a closed database between
		// calls.
		if (db_jdp != null)
			db_jdp.close();
		return savedate_arrayList;
	}

	/**
	 * DecimalFormat "00" pads to at least two digits: 5 gives "05" and 12 gives "12".
	 */
	private String customFormat(int value, String pattern)
	{
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}

}
