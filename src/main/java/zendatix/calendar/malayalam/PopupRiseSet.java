/*
 * Shows a popup listing sunrise and sunset times for every day of one month at the user's saved
 * place. onCreate reads the date from the launching intent, then starts the risesetLoad task. That
 * task looks up the place's coordinates, computes rise and set times day by day, and then fills a
 * WebView table and a month heading. After that, setPlaceValue queries the places table again to
 * show the city with its latitude, longitude and time zone. The task shares calValue, pl, objChart
 * and db_jdp with the activity's own methods.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import swisseph.SweConst;

public class PopupRiseSet extends Activity{
	/**
	 * calValue holds the month to show; it is set from the intent in onNewIntent before the
	 * background task reads it.
	 */
	TextView txtMineDate,txtAddDate,txtValue,txtEdtPla,txtLoad;EditText edtPob;Calendar calValue;ProgressBar prLoad;
	WebView mywebview;Constants objConstants=new Constants();
	public static String strplaceDetails;SQLiteDatabase db_jdp;SharedPreferences shareValue;Getastrostring objGetastrostring= new Getastrostring();
	public double chartDimFont; public int screenWidthInPix,screenHeightInPix,chartDim;Setbox objSetbox=new Setbox();
	public double fontfact=0;public int fontfactHead=0;TextView txtEnglishDateValue;MonthValueReturn objMonthValueReturn=new MonthValueReturn();
	ComputeAChart objComputeAChart = new ComputeAChart();ComputeAChart.Chart objChart=objComputeAChart.new Chart();ComputeAChart.Place pl=objComputeAChart.new Place();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sunriseset);
		calValue = Calendar.getInstance();
		// calValue must exist before this call, because onNewIntent writes into it and does not
		// create it.
		onNewIntent(getIntent());
		txtValue=(TextView)findViewById(R.id.textViewid_MonthYearVa);
		mywebview=(WebView)findViewById(R.id.webView_RiseSet);
		txtLoad=(TextView)findViewById(R.id.textViewId_loadText);
		prLoad=(ProgressBar)findViewById(R.id.progressBarId_load);
		txtEdtPla=(TextView)findViewById(R.id.editTextid_PlaceValue);
		// onPostExecute runs on the main thread after onCreate returns, so fontfactHead, computed
		// below, is already set when the heading font size is worked out.
		new risesetLoad().execute(); 
		
		
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager=(WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.getDefaultDisplay().getMetrics(dm);
		
		// Screen sides in inches, pixels divided by pixels-per-inch; for example 1080 px at 480
		// dpi gives 2.25.
		double x = dm.widthPixels/dm.xdpi;
		double y = dm.heightPixels/dm.ydpi;
		
		screenWidthInPix = dm.widthPixels;
		screenHeightInPix = dm.heightPixels;
		
		// smaller screen side in inches decides the heading font offset
		if(x<y) chartDimFont=x;
		else chartDimFont=y;
		
		// Maps the smaller side to an extra heading size, used in onPostExecute: up to 2.5 inches
		// adds 0, up to 3.0 adds 5, above that 10; for example 2.8 inches gives 5.
		if(chartDimFont<=2.25)fontfactHead=0;
		if(chartDimFont>2.25 && chartDimFont<=2.5)fontfactHead=0;
		if(chartDimFont>2.5 && chartDimFont<=3.0)fontfactHead=5;
		if(chartDimFont>3.0)fontfactHead=10;
	}
	@Override
	public void onNewIntent(Intent intent) 
	{
	    // Expects a "date" extra of three dash-separated integers, read in order as year, Calendar
	    // month field and day; Calendar's month field counts from 0.
	    String[] temp_date=intent.getStringExtra("date").split("-");
	    calValue.set(Integer.parseInt(temp_date[0]),Integer.parseInt(temp_date[1]),Integer.parseInt(temp_date[2]));
	}
	/**
	 * Builds the full HTML page: a header row of three localized labels in the app font, then one
	 * row per list entry. The first column is the entry's position plus one, so entries must be in
	 * day order starting at day 1.
	 */
	public String sunriseset(ArrayList<HashMap<String, String>>Dateval)
	{
	  String TempDays;
	  String Fontname,Fontnameurl;int fheight;
	  // The font-face rule loads the font file from the app's assets, so the page needs the asset
	  // base URL given in onPostExecute.
	  String pre="<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'>";
	  Fontname=objConstants.FontNameHtml();
	  Fontnameurl=objConstants.FontUrlHtml();
	  String strHtml=pre+"</head><style type='text/css'>@font-face {font-family:"+Fontname+";src: url('file:///android_asset/"+Fontnameurl+"');}td {text-align: center}body {font-family: '" + Fontname + "'; background-color: white;}</style><body>";
	  fheight=objConstants.FontSizeHtml();
      Fontname=objConstants.FontNameHtml();
	  strHtml=strHtml+ "<table bgcolor= '#FFFFFF'  align='center' border='1' cellspacing='0' cellpadding='2' width='80%'>";
	  strHtml=strHtml+ "<tr><td align='center'><font color='#000000' face='" +Fontname+"' size='"+fheight+"'>"+objGetastrostring.GetAstroString(objGetastrostring.a2, Constants.Retfull, objConstants.strLanguageToBeUsed()) + "</font></td>";
	  strHtml=strHtml+ "<td align='center'><font color='#000000' face='" +Fontname+"' size='"+fheight+"'>"+objGetastrostring.GetAstroString(objGetastrostring.a114, Constants.Retfull, objConstants.strLanguageToBeUsed()) + "</font></td>";
	  strHtml=strHtml+ "<td align='center'><font color='#000000' face='" +Fontname+"' size='"+fheight+"'>"+objGetastrostring.GetAstroString(objGetastrostring.a115, Constants.Retfull, objConstants.strLanguageToBeUsed()) + "</font></td>";
	  strHtml=strHtml+ "</tr>";
	  for(int i=0;i<Dateval.size();i++)
	  { 
		
		TempDays=String.valueOf(i+1);
		strHtml=strHtml+ "<tr><td align='center'><font color='#000000' face='verdana' size='3'>"+TempDays+"</font></td>";
		strHtml=strHtml+ "<td align='center'><font color='#000000' face='verdana' size='3'>"+Dateval.get(i).get("sunrise")+"</font></td>";
		strHtml=strHtml+ "<td align='center'><font color='#000000' face='verdana' size='3'>"+Dateval.get(i).get("sunset")+"</font></td>";
		strHtml=strHtml+ "</tr>";
	  }
	  strHtml=strHtml+ "</table>";
	  strHtml=strHtml+"</body></html>";
	  return strHtml;
	}
	/**
	 * Formats an integer with a DecimalFormat pattern; with "00" a 7 becomes "07", so times keep
	 * two digits per field.
	 */
	public String customFormat(int value,String pattern) 
	{
		DecimalFormat myformatter = new DecimalFormat(pattern);
		return myformatter.format(value);
	}
	/**
	 * Runs the month's calculations off the main thread and shows a progress bar with loading text
	 * until the table is ready.
	 */
	class risesetLoad extends AsyncTask<Void, Void, Void> 
	{
		String strPlace,strenglish;int i;ArrayList<HashMap<String, String>>DateList = new ArrayList<HashMap<String, String>>();
		@Override
		protected void onPreExecute() 
		{
			mywebview.setVisibility(View.GONE);
			txtEdtPla.setVisibility(View.GONE);
			prLoad.setVisibility(View.VISIBLE);
			txtLoad.setVisibility(View.VISIBLE);		
			i=0;
		}
		@Override
		protected Void doInBackground(Void... unused)
		{
			// Month name plus year for the heading, for example month field 0 becomes 1 and the
			// month name, followed by the year.
			strenglish = objMonthValueReturn.MonthNameEglish(calValue.get(Calendar.MONTH)+1)+" "+calValue.get(Calendar.YEAR);
		    shareValue = getSharedPreferences("shareValue", Context.MODE_PRIVATE);
		    // The saved place name is stored under the key "shareValue"; when none is stored,
		    // "Ernakulam" is used.
		    strPlace = shareValue.getString("shareValue", "Ernakulam");
			Date datetemp;datetemp = new Date();
			datetemp=calValue.getTime();			
			pl=setPlace(strPlace);
			// objChart is given the month's date and the resolved place here; every RiseSet call
			// below then reads objChart.PlaceForChart, so this call must come first.
			objComputeAChart.CalendarChart(datetemp, pl, objChart);
			// One row per calendar day, for example 29 for February in a leap year.
			int intDaysInMonth =calValue.getActualMaximum(Calendar.DATE),intYear=calValue.get(Calendar.YEAR);
			int intMonth = calValue.get(Calendar.MONTH) + 1;
			
			for (int i=1;i<=intDaysInMonth;i++)
			{
				
				Date tempDate,RiseTime=null,SetTime=null;
				tempDate= new Date();
				
				try 
				{
		        	// DateSerial takes a one-based month, so intMonth adds 1 to the Calendar
		        	// field.
		        	tempDate=objComputeAChart.DateSerial(intYear, intMonth, i);
				} 
				catch (ParseException e) 
				{
						e.printStackTrace();
				}			
				try 
				{
					RiseTime = objComputeAChart.RiseSet(tempDate,SweConst.SE_SUN, objComputeAChart.intGetRise, objChart.PlaceForChart);
		     	} 
				catch (ParseException e1) 
				{
					
					e1.printStackTrace();
				}				
				try 
				{
					SetTime = objComputeAChart.RiseSet(tempDate,SweConst.SE_SUN, objComputeAChart.intGetSet, objChart.PlaceForChart);
				} 
				catch (ParseException e) 
				{
					
					e.printStackTrace();
				}			
				// Each time is copied into a Calendar so its hour, minute and second fields can be
				// read one by one as "HH:mm:ss" text.
				Calendar RisingTime = Calendar.getInstance();
				RisingTime.setTime(RiseTime);
				Calendar SettingTime = Calendar.getInstance();
				SettingTime.setTime(SetTime);
				HashMap<String, String> map = new HashMap<String, String>();
				// HOUR_OF_DAY is the 24-hour field, so a 13:05 time shows as 13:05.
				map.put("sunrise",customFormat(RisingTime.get(Calendar.HOUR_OF_DAY), "00")+":"+customFormat(RisingTime.get(Calendar.MINUTE), "00")+":"+customFormat(RisingTime.get(Calendar.SECOND), "00"));
				map.put("sunset",customFormat(SettingTime.get(Calendar.HOUR_OF_DAY), "00")+":"+customFormat(SettingTime.get(Calendar.MINUTE), "00")+":"+customFormat(SettingTime.get(Calendar.SECOND), "00"));
				DateList.add(map);
			  }
			
			return null;
		}
		@Override
		protected void onProgressUpdate(Void... progress) 
		{ 
		}
		@Override
		protected void onPostExecute(Void unused)
		{
			// The base URL points into the assets so the page's font url resolves there.
			mywebview.loadDataWithBaseURL("file:///android_asset/" + objConstants.FontUrlHtml(),sunriseset(DateList), "text/html", "utf-8",null);
			// The heading size adds the screen-based fontfactHead from onCreate and a fixed 9 to
			// the app's base font size.
			objSetbox.SetTextBox(PopupRiseSet.this,txtValue, strenglish, objConstants.TYPEFACE_XY(), objConstants.Fontsize()+fontfactHead+9, 0, 0, "", "#000000");
			prLoad.setVisibility(View.GONE);		
			txtLoad.setVisibility(View.GONE);
			mywebview.setVisibility(View.VISIBLE);
			txtEdtPla.setVisibility(View.VISIBLE);
			// Needs strPlace, which doInBackground set, so it runs only after the table is shown.
			setPlaceValue(strPlace);
		}
	}
	/**
	 * Looks up the city in the Places table and returns a Place with name, country, coordinates
	 * and time-zone hours. When no row matches, Ernakulam's values (10 N, 76.25 E, +5.5) stay in
	 * place, but the name is still the one passed in. With several matching rows, the last row's
	 * values win.
	 */
	public ComputeAChart.Place setPlace(String cityName) 
	{
		ComputeAChart.Place place = objComputeAChart.new Place();
		Cursor cursor=null;	
		double dblLong=76.25,dblLat=10,dblTimeZone=5.5;
		String strCity="Ernakulam",strCountry="India";
		try
        {
          db_jdp = openOrCreateDatabase("jdpcaleder.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        }
        catch (SQLException e)
        {
          Log.d("Error","Error while Opening Database");
          e.printStackTrace();
        }
		strCity=cityName.replace("'","'");
		// The city is bound as a query argument, so quotes in the name need no escaping.
		cursor = db_jdp.rawQuery("SELECT country, latitude, longitude, timezone FROM Places WHERE city = ?", new String[] {strCity});
		if(cursor != null )
		{
			// moveToFirst is false on an empty result, which leaves the default coordinates
			// untouched.
			if(cursor.moveToFirst() )
			{
				while (!cursor.isAfterLast()) 
				{
					strCountry = cursor.getString(cursor.getColumnIndex("country"));
					dblLat  = Double.parseDouble(cursor.getString(cursor.getColumnIndex("latitude")).toString());
					dblLong = Double.parseDouble(cursor.getString(cursor.getColumnIndex("longitude")).toString());
					dblTimeZone = Double.parseDouble(cursor.getString(cursor.getColumnIndex("timezone")).toString());
					cursor.moveToNext();
				}
			}
			cursor.close();
		}
		else
		{
			strCity="Ernakulam";
			strCountry ="India";
			dblLat =10;
			dblLong = 76.25;
			dblTimeZone = 5.5;
		}
		db_jdp.close();
		place.Name = strCity;
		place.Country = strCountry;
		place.Latitude = dblLat;
		place.Longitude = dblLong;
		place.TimeZone = dblTimeZone;
		return place;
	}
	
	/**
	 * Shows the city with its coordinates in degree-minute form. For the defaults, 10, 76.25 and
	 * 5.5, the text is "Ernakulam 10°0'N, 76°15'E, +5.30".
	 */
	public void setPlaceValue(String cityName) 
	{
		Cursor placeCursor = null;
		double dblLong=76.25,dblLat=10,dblTimeZone=5.5;
		String strCity=cityName;
		try
        {
          db_jdp = openOrCreateDatabase("jdpcaleder.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
        }
        catch (SQLException e)
        {
          Log.d("Error","Error while Opening Database");
          e.printStackTrace();
        }
		    // Runs the same lookup as setPlace, but only reads coordinates and time zone. The name
		    // stays the one passed in, except in the null-cursor branch.
		    placeCursor = db_jdp.rawQuery("SELECT * FROM Places WHERE city=?", new String[] {String.valueOf(cityName)});	
		    if(placeCursor != null )
			{
				if(placeCursor.moveToFirst() )
				{
					while (!placeCursor.isAfterLast()) 
					{
						placeCursor.getInt(placeCursor.getColumnIndex("id"));
						dblLat  = Double.parseDouble(placeCursor.getString(placeCursor.getColumnIndex("latitude")).toString());
						dblLong = Double.parseDouble(placeCursor.getString(placeCursor.getColumnIndex("longitude")).toString());
						dblTimeZone = Double.parseDouble(placeCursor.getString(placeCursor.getColumnIndex("timezone")).toString());
						placeCursor.moveToNext();
					}
				}
			}
			else
			{
				strCity="Ernakulam";
				dblLat =10;
				dblLong = 76.25;
				dblTimeZone = 5.5;
			}
		
		// degree/minute text for latitude, longitude and time zone
		String str_Latitude,str_Longitude,str_TimeZone,LatTD,LongTD,TZTD;
		int intLat,intLatMin,intTZone,intTZoneMin,intLong,intLongMin;	
		// Sign sets the hemisphere letter, and the value is made positive so the whole-degree and
		// minute split below works on a magnitude.
		if(dblLat<0)
		{
			dblLat =dblLat*-1;
			LatTD="S";
		}
		else LatTD="N";
		intLat = (int) dblLat;
		// Fraction of a degree times 60, rounded; 76.25 gives 76 degrees and 15 minutes.
		intLatMin=(int) Math.round((dblLat - intLat) * 60);
		str_Latitude=" ("+intLat+"\u00b0"+intLatMin+"'"+LatTD+", ";
		if(dblLong<0)
		{
			dblLong =dblLong*-1;
			LongTD="W";
		}
		else 
		{
			LongTD="E";
		}
		intLong = (int) dblLong;
		intLongMin=(int) Math.round((dblLong - intLong) * 60);
		str_Longitude=intLong+"\u00b0"+intLongMin+"'"+LongTD+", ";
		if(dblTimeZone<0)
		{
			dblTimeZone=dblTimeZone*-1;
			TZTD="-";
		}
		else
		{
			TZTD="+";
		}

		intTZone=(int) dblTimeZone;
		intTZoneMin=(int) Math.round((dblTimeZone - intTZone) * 60);
		// The time zone is written as hours, a dot and minutes, not decimal hours; 5.75 becomes
		// "+5.45".
		str_TimeZone=TZTD+intTZone+"."+intTZoneMin+") ";
		
		placeCursor.close();
		db_jdp.close();

		strplaceDetails=str_Latitude+str_Longitude+str_TimeZone;
		String strDetailsTrimmed=strplaceDetails.trim();
		// After trimming, the first and last characters are the opening and closing brackets, so
		// this drops them; " (10°0'N, 76°15'E, +5.30) " becomes "10°0'N, 76°15'E, +5.30".
		SpannableString dmstr = new SpannableString(strDetailsTrimmed.substring(1,strDetailsTrimmed.length()-1));
		txtEdtPla.setText(strCity+" "+dmstr);
	}

}
