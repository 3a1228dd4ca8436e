/*
 * Screen for creating, editing and deleting a dated note that can carry an alarm or notification
 * reminder. onCreate passes the launch intent to onNewIntent. That call either takes a new date,
 * or loads an existing row by id and sets the save button's label to "Update". The label then
 * decides whether SetValueSave inserts or updates. SetValueSave turns the 12-hour time text into a
 * 24-hour stamp, subtracts the chosen lead in hours or minutes, and schedules an AlarmManager
 * broadcast keyed by a request code built from the current clock; that code and the reminder kind
 * are stored with the note so cancelAlarm can rebuild the same PendingIntent when the note is
 * updated or deleted. Each database method opens the SQLite file itself, on external storage when
 * it is mounted and in app storage otherwise.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class AddNote extends Activity {
	ComputeAChart objComputeAChart;
	Setbox objSetbox = new Setbox();
	EditText edtdiscription, edttime, edtPlace, edtContact, edtMessage,
			edtAlarm;
	TextView txtDateHead;
	Button btnSaveValue, btnSave, btnDElete;
	Calendar calDay;
	RadioGroup radMH, radAN;
	RadioButton raMin, raHou, raAla, raNot;
	/**
	 * Id passed to showDialog and matched in onCreateDialog to build the time picker.
	 */
	static final int TIME_DIALOG_ID = 999;
	/**
	 * Last time picked, in 24-hour form, written by onTimeSet and used as the picker's starting
	 * time when onCreateDialog builds it; both start at 0.
	 */
	int hourOfDay, MiniteV;
	public double fontfact = 0.0;
	/**
	 * Extra font size for the date heading, chosen in onCreate from the smaller screen side in
	 * inches: 0 up to 2.5, 5 above 2.5 up to 3, and 10 above 3.
	 */
	public int fontfactHead = 0;

	/**
	 * Handle reassigned by each database method before use; being static, it is shared by all
	 * instances of this activity.
	 */
	public static SQLiteDatabase db_jdp;
	/**
	 * Row id of the note being edited, set by onNewIntent in edit mode and read by the update and
	 * delete paths.
	 */
	public static int intUpdateid = 0;
	/**
	 * Request code and kind ("A" or "Notf") of the reminder that the note being edited set.
	 */
	String strOldCode = "", strOldAN = "";

	public int chartDim;
	public double chartDimFont;
	public int screenWidthInPix = 0;
	public int screenHeightInPix = 0;

	/**
	 * Day of the note, copied from calDay once onNewIntent has set it; SetValueSave builds the
	 * saved date and the reminder time from it.
	 */
	Date dtDay;
	boolean isInternetPresent;
	Constants objConstants = new Constants();
	MonthValueReturn objMonthValueReturn = new MonthValueReturn();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView adds content, or the window
		// rejects the request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.savealarm);

		edtdiscription = (EditText) findViewById(R.id.editTextId_discription);
		edtMessage = (EditText) findViewById(R.id.editTextId_message);
		edttime = (EditText) findViewById(R.id.editTextId_time);
		edtPlace = (EditText) findViewById(R.id.editTextId_Place);
		edtAlarm = (EditText) findViewById(R.id.editTextId_Alarm);
		edtContact = (EditText) findViewById(R.id.editTextId_friends);

		btnDElete = (Button) findViewById(R.id.buttonId_Delete);

		btnSave = (Button) findViewById(R.id.buttonId_saven);

		radMH = (RadioGroup) findViewById(R.id.radioGroup1);
		radAN = (RadioGroup) findViewById(R.id.radioGroupAla);

		raMin = (RadioButton) findViewById(R.id.radioId_Min);
		raHou = (RadioButton) findViewById(R.id.radioId_Hour);

		raAla = (RadioButton) findViewById(R.id.radioId_alarm);
		raNot = (RadioButton) findViewById(R.id.radioId_Not);

		txtDateHead = (TextView) findViewById(R.id.textViewId_DateHead);
		// Starts as today and is overwritten by onNewIntent with the requested date or the stored
		// note's date.
		calDay = Calendar.getInstance();
		// Must run after the views are found, because it changes the save button label and the
		// delete button's visibility and may fill the fields from the database.
		onNewIntent(getIntent());
		

		// Read only after onNewIntent, so it holds the note's day rather than today.
		dtDay = calDay.getTime();

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		// Screen width and height in inches; the smaller side picks the heading's extra font size,
		// e.g. a 2.7-inch side gives 5.
		double x = (double) dm.widthPixels / dm.xdpi;
		double y = (double) dm.heightPixels / dm.ydpi;
		screenWidthInPix = dm.widthPixels;
		screenHeightInPix = dm.heightPixels;
		if (x < y)
			chartDimFont = x;
		else
			chartDimFont = y;
		if (chartDimFont <= 2.25)
			fontfactHead = 0;
		if (chartDimFont > (2.25) && chartDimFont <= (2.50))
			fontfactHead = 0;
		if (chartDimFont > (2.50) && chartDimFont <= (3))
			fontfactHead = 5;
		if (chartDimFont > 3) {
			fontfactHead = 10;
		}

		// Adding 1 turns the 0-based Calendar month into the 1 to 12 value passed to the month
		// lookup, while DAY_OF_WEEK is passed as is.
		String strmon = calDay.get(Calendar.DAY_OF_MONTH)
				+ " "
				+ objMonthValueReturn.MonthNameEglish(calDay.get(Calendar.MONTH) + 1)
				+ " " + calDay.get(Calendar.YEAR) + " "
				+ objMonthValueReturn.MonthNameWee(calDay.get(Calendar.DAY_OF_WEEK));
		objSetbox.SetTextBox(this, txtDateHead, strmon, objConstants.TYPEFACE_XY(),
				objConstants.Fontsize() + fontfactHead + 6, 0, 0, "",
				"#000000");

		edttime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(TIME_DIALOG_ID);
			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The button label is the mode flag: onNewIntent sets "Update" for an existing
				// note, which routes the save to an update of row intUpdateid.
				if (btnSave.getText().toString().trim().equals("Update")) {
					SetValueSave(1);
				} else {
					SetValueSave(0);
				}
			}
		});

		btnDElete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The delete button is hidden for new notes, so this runs only after onNewIntent
				// has loaded a row and set intUpdateid.
				DeleteValue(intUpdateid);
			}
		});
	}

	/**
	 * Validates the form, schedules a reminder when both a unit and a kind are checked, then
	 * inserts (0) or updates (1) the note and closes the screen. Title and time are both required;
	 * without either, only a toast is shown and nothing is saved or scheduled. When no reminder
	 * gets scheduled the stored alarm flag is "0".
	 */
	public void SetValueSave(int intIsUpdate) {
		String strdis = edtdiscription.getText().toString().trim();
		String strmessage = edtMessage.getText().toString().trim();
		String strplace = edtPlace.getText().toString().trim();
		String strcontact = edtContact.getText().toString().trim();

		Calendar cal = Calendar.getInstance();

		cal.setTime(dtDay);

		// Date-only key yyyy/MM/dd, zero-padded, e.g. month index 2 and day 5 give ".../03/05"; it
		// is replaced below when a time is present.
		String strSaveDate = cal.get(Calendar.YEAR) + "/"
				+ customFormat((cal.get(Calendar.MONTH) + 1), "00") + "/"
				+ customFormat(cal.get(Calendar.DAY_OF_MONTH), "00");
		String strtime = edttime.getText().toString().trim();
		
		Calendar calNoti = Calendar.getInstance();
		
		if (strtime.length() > 0) {
			// time text is "hh:mm:am" / "hh:mm:pm" on a 12-hour clock
			String strFulTime[] = strtime.split(":");
			// Converts to 24-hour: "07:30:pm" gives 7 % 12 + 12 = 19, "12:15:am" gives 0, and
			// "12:05:pm" gives 12 % 12 + 12 = 12.
			int intHour24 = 0;
			if (strFulTime[2].trim().equals("am")) {
				intHour24 = Integer.parseInt(strFulTime[0].trim()) % 12;
			} else {
				intHour24 = Integer.parseInt(strFulTime[0].trim()) % 12 + 12;
			}
			
			// With a time, the key gains hour and minute, e.g. "yyyy/03/05/19/30"; zero-padding
			// keeps every field a fixed width.
			strSaveDate = cal.get(Calendar.YEAR)
					+ "/"
					+ customFormat((cal.get(Calendar.MONTH) + 1), "00")
					+ "/"
					+ customFormat(cal.get(Calendar.DAY_OF_MONTH), "00")
					+ "/"
					+ customFormat(intHour24, "00")
					+ "/"
					+ customFormat(Integer
							.parseInt(strFulTime[1].trim()), "00");
			
			// Event moment with seconds 0, from which the reminder time is derived below. Without
			// a time, calNoti stays at now, but the title-and-time check then stops the save.
			calNoti.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
					.get(Calendar.DAY_OF_MONTH), intHour24, Integer
					.parseInt(strFulTime[1].trim()), 0);
			
			
			
		}
		
		
		
		
		Date calNotiDate = new Date();
		calNotiDate = calNoti.getTime();
		
		// With no button checked, RadioGroup returns -1, which leaves the unit empty and skips
		// scheduling below.
		int intCheckedUnit = radMH.getCheckedRadioButtonId();
		String strLeadUnit = "";
		switch (intCheckedUnit) {
		case R.id.radioId_Min:
			strLeadUnit = "M";
			break;
		case R.id.radioId_Hour:
			strLeadUnit = "H";
			break;
		}
		
		// Kind "A" schedules AlarmReciver and "N" schedules BroadcastAlarmNotification; the kind
		// is stored as "A" or "Notf".
		int intCheckedKind = radAN.getCheckedRadioButtonId();
		String strReminderKind = "";
		switch (intCheckedKind) {
		case R.id.radioId_alarm:
			strReminderKind = "A";
			break;
		case R.id.radioId_Not:
			strReminderKind = "N";
			break;
		}
		
		String stAN = "";
		String stHM = "";
		String stVHM = "";
		// Reminder flag stored with the note: "1" once a broadcast is scheduled, otherwise "0".
		String stNAlrm = "0";
		
		int intALarm = 10;
		if (strdis.length() > 0 && strdis != ""
				&& strtime.length() > 0 && strtime != "") {
			Calendar calSave = Calendar.getInstance();
			// also used as the request code of the pending intent
			String strRequestCode = (calSave.get(Calendar.MONTH) + 1)+""+calSave.get(Calendar.DAY_OF_MONTH)+""+calSave.get(Calendar.HOUR_OF_DAY)+""+calSave.get(Calendar.MINUTE)+""+calSave.get(Calendar.SECOND);
			// Editing cancels the reminder recorded for the old row before any new one is
			// scheduled, since the new one gets a fresh request code.
			if (intIsUpdate == 1)
				cancelAlarm();
			
			if (strLeadUnit.length() > 0 && strReminderKind.length() > 0) {
				Date dtReminder = new Date();
				// An empty lead becomes 0, so the reminder fires at the event time itself.
				if (edtAlarm.getText().toString().equals("")) {
					edtAlarm.setText("0");
				}
				intALarm = Integer.parseInt(edtAlarm.getText().toString().trim());
				
				// A negative lead is rejected with a toast and no reminder, but the note is still
				// saved further down.
				if (intALarm >= 0) {
					
					if (strLeadUnit.equals("H")) {
						Calendar calN = Calendar.getInstance();
						calN.setTime(calNotiDate);
						// Moves calNoti back by the lead, e.g. 19:30 with a lead of 2 hours gives
						// 17:30, or with 15 minutes gives 19:15.
						calNoti.add(Calendar.HOUR_OF_DAY, intALarm * (-1));
					} else {
						Calendar calN = Calendar.getInstance();
						calN.setTime(calNotiDate);
						calNoti.add(Calendar.MINUTE, intALarm * (-1));
					}
					
					dtReminder = calNoti.getTime();
					Calendar calNow = Calendar.getInstance();
					Log.e("calSave:::::::::::::", calNow+"");
					Log.e("calNowNoti:::::::::::::", calNoti+"");
					// Only a reminder that is still in the future is scheduled; otherwise a toast
					// is shown and the note is saved without a reminder, its kind and lead fields
					// left empty.
					if(calNow.before(calNoti)){
						System.out.println("notf=++="+"before"+dtReminder);
						
						if (strLeadUnit.equals("H")) {
							stHM = "H";
						} else {
							stHM = "M";
						}
						
						stVHM = intALarm+"";
						if (strReminderKind.equals("A")) {
							Intent intentAlarm = new Intent(
									this.getApplicationContext(),
									AlarmReciver.class);
							// Extras use the key "titile", which AlarmReciver reads with the same
							// spelling; only this alarm path sends "time".
							intentAlarm.putExtra("titile", ""
									+ strdis);
							intentAlarm.putExtra("place", ""
									+ strplace);
							intentAlarm.putExtra("time", ""
									+ strtime);
							// The request code and the target class identify this PendingIntent,
							// and cancelAlarm rebuilds the same pair to remove it; extras play no
							// part in that match.
							PendingIntent alarmIntent = PendingIntent
									.getBroadcast(
											this.getApplicationContext(),
											Integer.parseInt(strRequestCode.trim()),
											intentAlarm, 0);
							AlarmManager alarmManager = (AlarmManager) this
									.getSystemService(Context.ALARM_SERVICE);
							// RTC_WAKEUP takes wall-clock milliseconds and wakes the device when
							// that time arrives.
							alarmManager.set(AlarmManager.RTC_WAKEUP,
									dtReminder.getTime(), alarmIntent);
							
							stNAlrm = "1";
							stAN = "A";
						} else {
							Intent myIntent = new Intent(
									this.getApplicationContext(),
									BroadcastAlarmNotification.class);
							myIntent.putExtra("titile", ""
									+ strdis);
							myIntent.putExtra("place", ""
									+ strplace);
							PendingIntent pendingIntent = PendingIntent
									.getBroadcast(
											this.getApplicationContext(),
											Integer.parseInt(strRequestCode.trim()),
											myIntent, 0);
							AlarmManager alarmManager = (AlarmManager) this
									.getSystemService(Context.ALARM_SERVICE);
							alarmManager.set(AlarmManager.RTC_WAKEUP,
									dtReminder.getTime(), pendingIntent);
							stNAlrm = "1";
							
							// Stored as "Notf", not "N"; getSaveAllLabels and cancelAlarm test for
							// that value.
							stAN = "Notf";
						}
					}else{
						Toast.makeText(getApplicationContext(), "enter valid time ",
								Toast.LENGTH_LONG).show();
						stNAlrm = "0";
					}	
					
					
				} else {
					Toast.makeText(getApplicationContext(),
							"enter before time", Toast.LENGTH_LONG).show();
					stNAlrm = "0";
					stAN = "";
					stHM = "";
					stVHM = "";
				}

			}
			// The save runs whether or not a reminder was scheduled; the stored flag and kind
			// record which case happened.
			if (intIsUpdate == 1)
				UpdateNotitfication(strdis, strmessage, strplace, strcontact,
						strSaveDate, strtime, strRequestCode, stNAlrm, stAN, stHM, stVHM, intUpdateid);
			else
				saveNotitfication(strdis, strmessage, strplace, strcontact,
						strSaveDate, strtime, strRequestCode, stNAlrm, stAN, stHM, stVHM);
			// Closes the form after any save that passed the title-and-time check.
			finish();

		} else {
			Toast.makeText(getApplicationContext(), "fill title , time ", Toast.LENGTH_LONG)
					.show();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		// "true" in the "check" extra means a new note for the "date" extra, given as three
		// numbers joined by "-"; any other value means edit mode for the numeric row id in
		// "addnote", whose fields are loaded before the id is kept.
		String resultstring = intent.getStringExtra("check");
		if (resultstring.equals("true")) {
			String resultstringDate = intent.getStringExtra("date");
			String ArrRes[] = resultstringDate.split("-");
			calDay.set(Integer.parseInt(ArrRes[0]), Integer.parseInt(ArrRes[1]),
					Integer.parseInt(ArrRes[2]));
			btnSave.setText("Save");
			btnDElete.setVisibility(View.GONE);
		} else {
			String resID = intent.getStringExtra("addnote");
			getSaveAllLabels(resID);
			intUpdateid = Integer.parseInt(resID);
			btnSave.setText("Update");
			btnDElete.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Opens or creates the database file, ensures the calsave table exists, inserts one row and
	 * closes the file. An SQLException while opening or creating shows "Not added...." and returns
	 * with nothing written. Of the methods here, only this one creates the table.
	 */
	public void saveNotitfication(String strdis, String strmessage,
			String strplase, String strfriends, String strDate,
			String strFtime, String strRequestCode, String strAlarmFlag, String stAN,
			String stHM, String stVHM) {

		try {
			Boolean isSDPresent = android.os.Environment.getExternalStorageState()
					.equals(android.os.Environment.MEDIA_MOUNTED);
			if (isSDPresent) {
				// The same mounted/unmounted choice is repeated in every database method, so all
				// of them reach the same file as long as the storage state does not change.
				db_jdp = openOrCreateDatabase("/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} else {
				db_jdp = openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			}
			// cast_Id is the id matched by getSaveAllLabels, DeleteValue and UpdateNotitfication;
			// cals_currentsave keeps the request code, cals_alarm the "1"/"0" flag, cals_an the
			// kind, and cals_hm and cals_vhm the lead unit and amount.
			db_jdp
					.execSQL("CREATE TABLE IF NOT EXISTS calsave (cast_Id INTEGER PRIMARY KEY AUTOINCREMENT, cals_title VARCHAR, cals_message VARCHAR,cals_place  VARCHAR ,cals_friends VARCHAR ,cals_savedate VARCHAR, cals_nottime VARCHAR, cals_currentsave VARCHAR,cals_alarm VARCHAR,cals_an VARCHAR,cals_hm VARCHAR,cals_vhm VARCHAR );");
		} catch (SQLException e) {
			Log.d("Error", "Error while Opening Database");
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Not added....", Toast.LENGTH_SHORT).show();
			return;
		}
		ContentValues values = new ContentValues();
		values.put("cals_title", strdis);
		values.put("cals_message", strmessage);
		values.put("cals_place", strplase);
		values.put("cals_friends", strfriends);
		values.put("cals_savedate", strDate);
		values.put("cals_nottime", strFtime);
		values.put("cals_currentsave", strRequestCode);
		values.put("cals_alarm", strAlarmFlag);
		values.put("cals_an", stAN);
		values.put("cals_hm", stHM);
		values.put("cals_vhm", stVHM);
		db_jdp.insert("calsave", null, values);

		db_jdp.close();
		Toast.makeText(getApplicationContext(), "Added....", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Pads to the pattern's width with leading zeros, e.g. 7 with "00" gives "07"; wider numbers
	 * keep all their digits.
	 */
	private String customFormat(int value, String pattern) {
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}

	/**
	 * Turns the picker's 24-hour result into the "hh:mm:am/pm" text that SetValueSave splits on
	 * ':'. 0 becomes 12 am, 12 stays 12 pm, and 13 to 23 lose 12 and become pm, e.g. 19:05 gives
	 * "07:05:pm".
	 */
	private TimePickerDialog.OnTimeSetListener timePickerListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
			AddNote.this.hourOfDay = hourOfDay;
			AddNote.this.MiniteV = minute;

			int inthourOfDay = hourOfDay;
			String StAmpm = "am";
			if (inthourOfDay == 0) {

				inthourOfDay += 12;

				StAmpm = "am";
			}else if (inthourOfDay > 12) {
				inthourOfDay -= 12;

				StAmpm = "pm";
			}else if (inthourOfDay == 12) {
				StAmpm = "pm";
			}
			
			String aTime = customFormat(inthourOfDay, "00") + ":"
						+ customFormat(MiniteV, "00") +":"+ StAmpm;
			aTime = aTime.trim();
			edttime.setText(aTime);

		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case TIME_DIALOG_ID:
			// Builds the picker in 12-hour mode; a dialog made through onCreateDialog is kept by
			// the activity and reused on later showDialog calls, so the starting time is read only
			// when it is first built.
			return new TimePickerDialog(this, timePickerListener, hourOfDay,
					MiniteV, false);

		}
		return null;
	}

	/**
	 * Fills the form from the row whose cast_Id equals id and records the old reminder's kind and
	 * request code for cancelAlarm. Column indexes follow the SELECT order. cast_Id is the primary
	 * key, so at most one row matches.
	 */
	public void getSaveAllLabels(String id) {
		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		if (isSDPresent) {
			try {
				db_jdp = openOrCreateDatabase("/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}

		} else {
			try {
				db_jdp = openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}
		Cursor cursor = null;

		String POSTS_SELECT_QUERY = "SELECT cals_title,cals_place,cals_nottime,cals_message,cals_savedate,cals_an,cals_hm,cals_vhm,cals_currentsave,cals_alarm FROM calsave WHERE cast_Id=?";
		cursor = db_jdp.rawQuery(POSTS_SELECT_QUERY, new String[] { id });

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					edtdiscription.setText("" + cursor.getString(0));
					edtPlace.setText("" + cursor.getString(1));
					edttime.setText("" + cursor.getString(2));
					edtMessage.setText("" + cursor.getString(3));

					// The first three '/' parts of the saved key are year, 1-based month and day;
					// any hour and minute parts are ignored here.
					String strFulDate[] = cursor.getString(4).split("/");

					String strHM = cursor.getString(6);

					// A row saved without a reminder has empty cals_hm and cals_an, which leaves
					// both radio pairs unchecked.
					if (strHM.equals("H")) {
						raHou.setChecked(true);
					} else if (strHM.equals("M")) {
						raMin.setChecked(true);
					} else {
						raHou.setChecked(false);
						raMin.setChecked(false);
					}

					String strAN = cursor.getString(5);
					// Kept so that a later update or delete can cancel the reminder this row
					// scheduled.
					strOldAN = strAN;
					strOldCode = cursor.getString(8);
					if (strAN.equals("A")) {
						raAla.setChecked(true);
					} else if (strAN.equals("Notf")) {
						raNot.setChecked(true);
					} else {
						raAla.setChecked(false);
						raNot.setChecked(false);
					}

					edtAlarm.setText("" + cursor.getString(7));

					// Subtracting 1 turns the stored 1-based month back into Calendar's 0-based
					// index, e.g. "03" becomes 2.
					calDay.set(Integer.parseInt(strFulDate[0]), Integer
							.parseInt(strFulDate[1]) - 1, Integer
							.parseInt(strFulDate[2]));

				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		db_jdp.close();
	}

	/**
	 * Removes the row, cancels its reminder using the kind and code that getSaveAllLabels
	 * recorded, and closes the screen.
	 */
	public void DeleteValue(int intNoteId) {
		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		if (isSDPresent) {
			try {
				db_jdp = openOrCreateDatabase("/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}

		} else {
			try {
				db_jdp = openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}
		db_jdp.delete("calsave", "cast_Id = ?", new String[] { "" + intNoteId });
		db_jdp.close();
		cancelAlarm();

		finish();
		
	}

	/**
	 * Cancels the reminder that the note being edited set, found by its request code and target.
	 */
	public void cancelAlarm() {
		// Does nothing when the note had no reminder, because its kind is empty. The intent's
		// target class must match the class used when scheduling, since the PendingIntent is found
		// by request code and intent.
		if (strOldAN.equals("A") || strOldAN.equals("Notf")) {
			Intent intentOld = new Intent(getApplicationContext(),
					strOldAN.equals("A") ? AlarmReciver.class : BroadcastAlarmNotification.class);
			((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(PendingIntent
					.getBroadcast(getApplicationContext(), Integer.parseInt(strOldCode.trim()), intentOld, 0));
		}
	}

	/**
	 * Overwrites every column of row intUpID, including the new request code, so a later edit or
	 * delete cancels the reminder just scheduled. Unlike saveNotitfication it shows no toast and
	 * does not create the table.
	 */
	public void UpdateNotitfication(String strdis, String strmessage,
			String strplase, String strfriends, String strDate,
			String strFtime, String strRequestCode, String strAlarmFlag, String stAN,
			String stHM, String stVHM,int intUpID) {

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		if (isSDPresent) {
			try {
				db_jdp = openOrCreateDatabase("/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}

		} else {
			try {
				db_jdp = openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}

		ContentValues values = new ContentValues();
		values.put("cals_title", strdis);
		values.put("cals_message", strmessage);
		values.put("cals_place", strplase);
		values.put("cals_friends", strfriends);
		values.put("cals_savedate", strDate);
		values.put("cals_nottime", strFtime);
		values.put("cals_currentsave", strRequestCode);
		values.put("cals_alarm", strAlarmFlag);
		values.put("cals_an", stAN);
		values.put("cals_hm", stHM);
		values.put("cals_vhm", stVHM);
		db_jdp.update("calsave", values, "cast_Id" + "=" + intUpID, null);

		db_jdp.close();
	}

}
