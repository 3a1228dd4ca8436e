/*
 * Shows one month as a tappable day grid under two titles and loads a places table the first time
 * the app starts. The Calendar held in month is the single source for the grid, the titles and the
 * dates handed to other screens. The Previous and Next buttons move month in place and then call
 * refreshCalendar, which rebuilds the adapter's days before the titles are rewritten, so both
 * always read the month just chosen. Grid positions index the adapter's days array, which is how a
 * tap is turned into a date.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

/**
 * Month calendar: the grid of the month's days through CalendarAdapter under the English and
 * Malayalam month titles. A tap on a day opens that day in RahuGulika.
 */
public class CalendarMain extends Activity {

	GridView gridCalendar;
	TextView txtEnglishMonth;
	TextView txtMalayalamMonth;
	Button btnPrevious;
	Button btnNext;
	Button btnMonthNotes;
	SharedPreferences pref;
	SQLiteDatabase db_jdp;
	/**
	 * The shown month; the date sent on a tap is its YEAR and MONTH plus the day text of the
	 * tapped cell.
	 */
	Calendar month;
	CalendarAdapter adapter;
	MonthValueReturn objMonthValueReturn = new MonthValueReturn();
	Constants objConstants = new Constants();
	Setbox objSetbox = new Setbox();
	Dms objDms = new Dms();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_main);

		// The places table is filled on the first start only; "1" marks it as done.
		pref = getSharedPreferences("flaginsert", MODE_PRIVATE);
		// A missing key reads as "0", so a fresh install loads the places; any stored value other
		// than "0" skips the load.
		if (pref.getString("flaginsert", "0").equals("0")) {
			insertPlaces();
		}

		gridCalendar = (GridView) findViewById(R.id.gridviewId_Calendar);
		txtEnglishMonth = (TextView) findViewById(R.id.textViewId_EnglishMonth);
		txtMalayalamMonth = (TextView) findViewById(R.id.textViewId_MalayalamMonth);
		btnPrevious = (Button) findViewById(R.id.buttonId_Previous);
		btnNext = (Button) findViewById(R.id.buttonId_Next);
		btnMonthNotes = (Button) findViewById(R.id.buttonId_MonthNotes);

		// The adapter marks today and moves month to the 1st, where it stays while the month
		// changes.
		month = Calendar.getInstance();
		adapter = new CalendarAdapter(this, month);
		gridCalendar.setAdapter(adapter);
		showTitles();

		btnPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// add carries across years: from January, -1 gives December of the previous year.
				month.add(Calendar.MONTH, -1);
				refreshCalendar();
			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				month.add(Calendar.MONTH, 1);
				refreshCalendar();
			}
		});

		gridCalendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Column 0 holds the cell's day number as text; an empty value marks a cell with
				// no day, and the tap is ignored.
				String day = adapter.days[position][0];
				if (!day.equals("")) {
					// RahuGulika reads year-month-day with the zero-based Calendar month.
					Intent intentDay = new Intent(getApplicationContext(), RahuGulika.class);
					// There is no zero padding: day 5 of March (Calendar.MONTH 2) is sent as the
					// year followed by "-2-5".
					intentDay.putExtra("date", month.get(Calendar.YEAR) + "-" + month.get(Calendar.MONTH) + "-" + day);
					startActivity(intentDay);
				}
			}
		});

		btnMonthNotes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ViewAddNote lists the notes whose date holds yyyy/MM.
				Intent intentView = new Intent(getApplicationContext(), ViewAddNote.class);
				intentView.putExtra("v", "1");
				// Unlike the day extra, this month is one-based and padded to two digits by
				// customFormat with "00", so March gives the year followed by "/03".
				intentView.putExtra("month", month.get(Calendar.YEAR) + "/" + objDms.customFormat(month.get(Calendar.MONTH) + 1, "00"));
				startActivity(intentView);
			}
		});
	}

	/**
	 * Runs on every return to this screen, so a note added or deleted meanwhile shows in the
	 * grid's marks. The first start needs no refresh: the adapter has just built the days.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		refreshCalendar();
	}

	/**
	 * Rebuilds the days of month and writes its titles.
	 */
	public void refreshCalendar() {
		adapter.refreshDays();
		// Without this call the GridView keeps drawing the cells of the previous month even though
		// refreshDays has rebuilt them.
		adapter.notifyDataSetChanged();
		showTitles();
	}

	/**
	 * Writes the titles of month: the English month and year, and the Malayalam year and month or
	 * months it spans.
	 */
	private void showTitles() {
		// MonthNameEglish is given a one-based month, hence the + 1: Calendar.MONTH 0 (January) is
		// passed as 1.
		String strEnglishMonth = objMonthValueReturn.MonthNameEglish(month.get(Calendar.MONTH) + 1) + " " + month.get(Calendar.YEAR);
		objSetbox.SetTextBox(CalendarMain.this, txtEnglishMonth, strEnglishMonth,
				objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 2, 1, 0, "", "#0D47A1");
		objSetbox.SetTextBox(CalendarMain.this, txtMalayalamMonth, objMonthValueReturn.retMalaMonth(month),
				objConstants.TYPEFACE_XY(), objConstants.Fontsize() - 2, 0, 0, "", "#FF0000");
	}

	/**
	 * Creates table Places in jdpcaleder.dp and fills it from the assets file places.csv, whose
	 * lines after the header are city,country,latitude,longitude,timezone. flaginsert becomes "1"
	 * once the whole file is in.
	 */
	public void insertPlaces() {
		try {
			db_jdp = openOrCreateDatabase("jdpcaleder.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		} catch (SQLException e) {
			Log.d("Error", "Error while Opening Database");
			e.printStackTrace();
		}
		db_jdp.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR, latitude VARCHAR, longitude VARCHAR, timezone VARCHAR)");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("places.csv"), "UTF-8"));
			// This first read takes the header line and throws it away before the loop.
			String line = reader.readLine();
			while ((line = reader.readLine()) != null) {
				// Each line is split on every comma and the parts bind to the five placeholders in
				// order, so the file's field order must match the column list.
				db_jdp.execSQL("INSERT INTO Places (city, country, latitude, longitude, timezone) VALUES (?, ?, ?, ?, ?)",
						line.split(","));
			}
			reader.close();
			// The flag is written only after the whole file has been read without an IOException,
			// so an interrupted load runs again on the next start; CREATE TABLE IF NOT EXISTS
			// keeps that rerun from failing, and rows inserted by the earlier attempt stay in the
			// table.
			pref.edit().putString("flaginsert", "1").commit();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Also reached after an IOException, since that is caught above.
		db_jdp.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.calendar_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menuId_About) {
			startActivity(new Intent(getApplicationContext(), Aboutrosesoft.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
