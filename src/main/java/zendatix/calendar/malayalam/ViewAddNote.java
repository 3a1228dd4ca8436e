/*
 * Lists saved notes from the calsave table of a local SQLite database, lets the user filter them
 * by title prefix, and opens a tapped note in AddNote. onCreate checks that calsave exists, then
 * loads rows through getSaveAllLabelslike when the "v" extra is "1" or "2", or through
 * getSaveAllLabels otherwise. Each loader opens and closes its own database handle in the shared
 * db_jdp field. arAddviewNote keeps the unfiltered rows, while arviewNote is the copy the adapter
 * shows and the search and click listeners read. The adapter shows a month header on a row
 * whenever the first two slash-separated date parts differ from the row above.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ViewAddNote extends Activity {
	ListView listNote;
	/**
	 * Rows currently on screen, in adapter order; it is replaced with a fresh copy on every load
	 * and search, so its positions match those used by getView and the click listener.
	 */
	ArrayList<HashMap<String, Object>> arviewNote = new ArrayList<HashMap<String, Object>>();
	CustomViewNoteAdapter adapterView;
	/**
	 * Full result of the last load; it stays null when calsave is missing or loading throws, so
	 * the search listener then does nothing.
	 */
	ArrayList<HashMap<String, Object>> arAddviewNote;
	SQLiteDatabase db_jdp;
	MonthValueReturn objMonthValueReturn = new MonthValueReturn();
	Constants objConstants = new Constants();
	LayoutInflater inflater;
	LinearLayout linearads;
	int intPositionId;
	SetAds objSetAds = new SetAds();
	EditText edtSerach;
	int textLength = 0;
	/**
	 * Static, so it is shared by every instance; it is set to a directory path each time external
	 * storage is found mounted.
	 */
	public static String strSDValue = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_note);
		this.listNote = (ListView) findViewById(R.id.listViewID_Addnote);
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linearads = (LinearLayout) findViewById(R.id.linearAds);
		edtSerach = (EditText) findViewById(R.id.editTextId_listSearch);
		objSetAds.SetAds(getApplicationContext(), linearads);
		
		this.getWindow().setSoftInputMode(
		        LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// ===========Database Open======
		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);

		// Storage counts as present only when its state equals MEDIA_MOUNTED; otherwise a bare
		// name is given, which openOrCreateDatabase places in the app's private database
		// directory.
		if (isSDPresent == true) {
			strSDValue = "/sdcard/Android/data/zendatix.malayalam.calendar/";

			try {

				db_jdp = this.openOrCreateDatabase(
						"/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				// A failed open is only logged, so db_jdp can stay null; the query below then
				// throws, and the outer catch shows the toast.
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		} else {
			try {
				db_jdp = this.openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}

		boolean boolTubleExist = false;
		try {
			// A row in sqlite_master with this name means the notes table has been created; a
			// count of zero means it has not.
			Cursor cursExistTuble = db_jdp
					.rawQuery(
							"SELECT * FROM sqlite_master where type='table' and name='calsave'",
							null);

			if (cursExistTuble.getCount() == 0) {

				boolTubleExist = false;

			} else {

				boolTubleExist = true;
			}
			if (boolTubleExist == true) {
				// The loaders below open and close a handle of their own.
				db_jdp.close();
				Intent intentcal = getIntent();
				String strview = intentcal.getStringExtra("v");
				String strmonth = intentcal.getStringExtra("month");

				// "1" and "2" both load only notes whose saved date contains the month extra, and
				// any other value loads every note; a missing "v" extra makes equals throw, which
				// the outer catch turns into the toast.
				if (strview.equals("1")) {
					arAddviewNote = getSaveAllLabelslike(strmonth);
					// This is a separate copy because the search listener clears arviewNote;
					// sharing one list would wipe out the unfiltered source.
					arviewNote = new ArrayList<HashMap<String, Object>>(
							arAddviewNote);
					adapterView = new CustomViewNoteAdapter(this,
							R.layout.addview, arviewNote);
					listNote.setAdapter(adapterView);

				} else if (strview.equals("2")) {

					arAddviewNote = getSaveAllLabelslike(strmonth);
					arviewNote = new ArrayList<HashMap<String, Object>>(
							arAddviewNote);
					adapterView = new CustomViewNoteAdapter(this,
							R.layout.addview, arviewNote);
					listNote.setAdapter(adapterView);

				} else {
					arAddviewNote = getSaveAllLabels();
					arviewNote = new ArrayList<HashMap<String, Object>>(
							arAddviewNote);
					adapterView = new CustomViewNoteAdapter(this,
							R.layout.addview, arviewNote);
					listNote.setAdapter(adapterView);
				}
			} else {

				// With no table, the list keeps no adapter and only this message appears.
				Toast.makeText(ViewAddNote.this, "not add note",
						Toast.LENGTH_LONG).show();
			}

			cursExistTuble.close();
		} catch (Exception e) {

			Toast.makeText(ViewAddNote.this, "not add note",
					Toast.LENGTH_LONG).show();
		}
		// The loaders reassign db_jdp, so this closes whatever handle the field holds at this
		// point.
		if (db_jdp != null)
			db_jdp.close();
		// -----------Searching note wth title----------------
		edtSerach.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String serchingText;
				// The text is read from the field and trimmed, so leading or trailing spaces do
				// not affect matching.
				serchingText = edtSerach.getText().toString().trim();
				textLength = serchingText.length();

				// Filtering runs whenever the notes have loaded; empty text matches every title.
				if (arAddviewNote != null) {
					arviewNote.clear();
					for (int serach = 0; serach < arAddviewNote.size(); serach++) {

						String strTitel = arAddviewNote.get(serach)
								.get("vtitle").toString();

						// Matching is a case-insensitive prefix test, and titles shorter than the
						// text are skipped because substring would throw; for example "me" matches
						// "Meeting", but the title "M" is skipped.
						if (textLength <= strTitel.length()) {
							if (serchingText.equalsIgnoreCase(strTitel
									.substring(0, textLength))) {

								arviewNote.add(arAddviewNote.get(serach));

							}
						}
					}
					// setListView copies the filtered rows and attaches a new adapter, so each
					// keystroke rebuilds the list.
					setListView(arviewNote);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// ==========ListClickListenr=======
		listNote.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// position indexes arviewNote, which after a search holds only the filtered rows,
				// so the id belongs to the row that was tapped.
				String strNoteId = arviewNote.get(position).get("vidvalue")
						.toString();
				Intent intentAdd = new Intent(getApplicationContext(),
						AddNote.class);
				intentAdd.putExtra("check", "false");
				intentAdd.putExtra("addnote", strNoteId);

				startActivity(intentAdd);
				// finish closes this list once AddNote is started, so backing out of AddNote does
				// not return to it.
				finish();
			}

		});

	}

	// =======getData===========
	public ArrayList<HashMap<String, Object>> getSaveAllLabels() {
		// Returns every calsave row, ordered by cals_savedate descending, as maps keyed vtitle,
		// vplace, vidvalue, vontime, vdate, vcurrent and valarm; place and time get label
		// prefixes. The query throws if calsave does not exist, which onCreate checks for first.
		ArrayList<HashMap<String, Object>> alarmListArray = new ArrayList<HashMap<String, Object>>();

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		// The storage choice is repeated here because each loader opens its own handle.
		if (isSDPresent == true) {
			strSDValue = "/sdcard/Android/data/zendatix.malayalam.calendar/";
			try {
				File file = Environment.getExternalStorageDirectory();
				String saveTo = file.getAbsolutePath() + "/jdpcaleder.dp";
				Log.e("Path:::", "Saveto:" + saveTo);

				db_jdp = this.openOrCreateDatabase(
						"/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
			System.out.println("strSDValue===" + strSDValue);
		} else {
			try {
				db_jdp = this.openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}

		Cursor cursATAL = db_jdp
				.rawQuery(
						"SELECT cals_title,cals_place,cast_Id,cals_nottime,cals_savedate,cals_currentsave,cals_alarm FROM calsave ORDER BY cals_savedate DESC",
						null);

		if (cursATAL != null) {

			if (cursATAL.moveToFirst()) {

				do {
					HashMap<String, Object> hashMapAlarm = new HashMap<String, Object>();
					// Concatenating with "" turns a null title into the text "null", so the
					// toString calls in the search and in getView do not throw.
					hashMapAlarm.put("vtitle", "" + cursATAL.getString(0));
					hashMapAlarm.put("vplace",
							"place: " + cursATAL.getString(1));
					hashMapAlarm.put("vidvalue", cursATAL.getString(2));
					hashMapAlarm.put("vontime", "time: " + cursATAL.getString(3));
					hashMapAlarm.put("vdate", cursATAL.getString(4));
					hashMapAlarm.put("vcurrent", cursATAL.getString(5));
					hashMapAlarm.put("valarm", cursATAL.getString(6));

					alarmListArray.add(hashMapAlarm);
				} while (cursATAL.moveToNext());
			}

		}
		cursATAL.close();
		// This closes the handle opened above; db_jdp is left holding the closed handle.
		db_jdp.close();

		return alarmListArray;
	}

	public ArrayList<HashMap<String, Object>> getSaveAllLabelslike(
			String strMonth) {
		// Same as getSaveAllLabels, but only rows whose cals_savedate contains strMonth anywhere
		// are kept. For example, "05" becomes the pattern "%05%". The value is bound as a
		// parameter rather than joined into the SQL, and a null strMonth becomes the text "null".
		ArrayList<HashMap<String, Object>> listArrayLike = new ArrayList<HashMap<String, Object>>();

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);
		if (isSDPresent == true) {
			strSDValue = "/sdcard/Android/data/zendatix.malayalam.calendar/";
			try {

				db_jdp = this.openOrCreateDatabase(
						"/sdcard/Android/data/zendatix.m.calendar/jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);

			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
			System.out.println("strSDValue===" + strSDValue);
		} else {
			try {
				db_jdp = this.openOrCreateDatabase("jdpcaleder.dp",
						SQLiteDatabase.CREATE_IF_NECESSARY, null);
			} catch (SQLException e) {
				Log.d("Error", "Error while Opening Database");
				e.printStackTrace();
			}
		}

		Cursor cursATAL = db_jdp
				.rawQuery(
						"SELECT cals_title,cals_place,cast_Id,cals_nottime,cals_savedate,cals_currentsave,cals_alarm FROM calsave "
								+ " WHERE cals_savedate "
								+ " LIKE ?"
								+ " ORDER BY cals_savedate DESC",
						new String[] { "%" + strMonth + "%" });

		if (cursATAL != null) {

			if (cursATAL.moveToFirst()) {

				do {
					HashMap<String, Object> hashMapAlarm = new HashMap<String, Object>();
					hashMapAlarm.put("vtitle", "" + cursATAL.getString(0));
					hashMapAlarm.put("vplace",
							"place: " + cursATAL.getString(1));
					hashMapAlarm.put("vidvalue", cursATAL.getString(2));
					hashMapAlarm.put("vontime", "time: " + cursATAL.getString(3));
					hashMapAlarm.put("vdate", cursATAL.getString(4));
					hashMapAlarm.put("vcurrent", cursATAL.getString(5));
					hashMapAlarm.put("valarm", cursATAL.getString(6));

					listArrayLike.add(hashMapAlarm);

				} while (cursATAL.moveToNext());
			}

		}
		cursATAL.close();
		db_jdp.close();

		return listArrayLike;
	}

	// ------------SET LIST BACK-----------
	public void setListView(ArrayList<HashMap<String, Object>> data) {
		// The adapter gets its own copy, so the list passed in can be cleared later without
		// changing what is shown.
		arviewNote = new ArrayList<HashMap<String, Object>>(data);
		adapterView = new CustomViewNoteAdapter(this, R.layout.addview,
				arviewNote);
		listNote.setAdapter(adapterView);
	}

	// =======setDataFormat========================
	public String customFormat(int value, String pattern) {
		// With pattern "00", a value is padded to at least two digits: 7 gives "07" and 12 gives
		// "12".
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}

	private class CustomViewNoteAdapter extends
			ArrayAdapter<HashMap<String, Object>> {
		/**
		 * Shared by all rows and reassigned on each getView call, so it is valid only within a
		 * single call.
		 */
		ViewHolder viewHolder;
		/**
		 * Recomputed on each call from the row above, so rows can be drawn in any order.
		 */
		String strHeadMon = "";

		public CustomViewNoteAdapter(Context context, int textViewResourceId,
				ArrayList<HashMap<String, Object>> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final View v;

			if (convertView == null) {
				// New rows are inflated without a parent; recycled rows skip this and reuse the
				// holder stored in the tag.
				v = inflater.inflate(R.layout.addview, null);
				viewHolder = new ViewHolder();
				viewHolder.txtHeadM = (TextView) v
						.findViewById(R.id.textViewId_HeadMon);
				viewHolder.txtDate = (TextView) v
						.findViewById(R.id.textViewId_ViewDate);
				viewHolder.title = (TextView) v
						.findViewById(R.id.textViewId_Title);
				viewHolder.place = (TextView) v
						.findViewById(R.id.textViewId_Place);
				viewHolder.imageAlarm = (ImageView) v
						.findViewById(R.id.imageViewID_viewala);
				viewHolder.ontime = (TextView) v
						.findViewById(R.id.textViewId_viewtime);

				v.setTag(viewHolder);

			} else {

				v = convertView;

				viewHolder = (ViewHolder) v.getTag();

			}
			// vdate must split on "/" into at least three parts: first part, month number, then
			// day. Fewer parts, or a non-numeric month or day, make this method throw.
			String strMainDate = arviewNote.get(position).get("vdate")
					.toString();
			String[] strSPLID = strMainDate.split("/");
			String strHeadMoncut = strSPLID[0] + strSPLID[1];
			// Math.max keeps the index valid for row 0, whose previous key the next line then
			// discards.
			String[] strSPLPrev = arviewNote.get(Math.max(position - 1, 0)).get("vdate").toString().split("/");
			strHeadMon = position == 0 ? "" : strSPLPrev[0] + strSPLPrev[1];
			// strHeadMon holds the first two date parts of the row above. The header is hidden
			// only when this row has the same key, and the empty value for the first row always
			// shows its header.
			if (strHeadMon.equals(strHeadMoncut) && (strHeadMon != "")) {
				strHeadMon = strHeadMoncut;
				viewHolder.txtHeadM.setVisibility(View.GONE);

			} else {
				strHeadMon = strHeadMoncut;
				viewHolder.txtHeadM.setVisibility(View.VISIBLE);
				String strMonthName = objMonthValueReturn
						.MonthNameEglish(Integer.parseInt(strSPLID[1].trim()));
				// The second part is read as a month number, and its name goes before the first, e.g.
				// "5" and "2014" give the month name followed by " 2014".
				String strHedmon = strMonthName + " " + strSPLID[0];
				viewHolder.txtHeadM.setText(strHedmon);
				// The typeface is loaded from assets each time a header is shown.
				Typeface font = Typeface.createFromAsset(getApplicationContext()
						.getAssets(), objConstants.TYPEFACE_XY());
				viewHolder.txtHeadM.setTypeface(font);
			}
			
			// The day part is parsed and padded, so "3" is shown as "03".
			viewHolder.txtDate.setText(customFormat(Integer.parseInt(strSPLID[2]), "00"));
			viewHolder.title.setText(arviewNote.get(position).get("vtitle")
					.toString());
			viewHolder.place.setText(arviewNote.get(position).get("vplace")
					.toString());
			viewHolder.ontime.setText(arviewNote.get(position).get("vontime")
					.toString());
			String strAlarm = arviewNote.get(position).get("valarm").toString();
			// The alarm icon is shown only for "1"; INVISIBLE keeps its space so the rows stay
			// aligned.
			if (strAlarm.equals("1")) {
				viewHolder.imageAlarm.setVisibility(View.VISIBLE);
			} else {
				viewHolder.imageAlarm.setVisibility(View.INVISIBLE);
			}

			return v;
		}

		/**
		 * Caches a row's view lookups in its tag, so recycled rows skip findViewById.
		 */
		private class ViewHolder {
			TextView txtDate;
			TextView title;
			TextView ontime;
			TextView place;
			TextView txtHeadM;
			ImageView imageAlarm;
		}
	}

}
