/*
 * Shows the day-calendar screen for one day at one place. It covers the Gregorian and Malayalam
 * dates, sunrise and sunset, the three periods in txtRahuKal, txtYamaKanda and txtGulikal, a split
 * midday window, and the star, thithi, pakkam, karanam, yogam and Sun's star. Each refresh runs in
 * the same order: calDay changes, malaenglish fills the date labels and sets dtDay, setPlace reads
 * the saved place from the SQLite Places table, CalendarChart fills objChart, and Setdisplay fills
 * the rest. Arrow images and left or right swipes move one day. A prefix-filtered place list saves
 * the chosen city in shared preferences. Other screens are reached through intents.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import swisseph.SweConst;

public class RahuGulika  extends Activity implements SimpleGestureFilter.SimpleGestureListener{

	Button btnRiseset;
	Button btnSave;
	Button btnNote;
	Button btnViewnote;
	TextView txtHora;
	TextView txtGulikal;
	TextView txtYamaKanda;
	TextView txtRahuKal;
	TextView txtEnglishDateValue;
	TextView txtJdp;
	TextView txtLoad;
	TextView txtMalayalamdate, txtMadate;
	ImageView txtAddDate;
	ImageView txtMineDate;
	TextView txtStar;
	TextView txtThithi;
	TextView txtPakkam;
	TextView txtKaranam;
	TextView txtNjatttuVeela;
	TextView txtNithyayogam;
	TextView txtRise;
	TextView txtSet;
	TextView txtRasi;
	TextView txtDasa;
	TextView txtsup;
	TextView txtHead;
	EditText edtPob;
	EditText txtEdtPla;
	/**
	 * Preferences file "shareValue", which holds the chosen place under a key of the same name;
	 * every day change reads it back, with "Ernakulam" when nothing was saved.
	 */
	SharedPreferences shareValue;
	
	/**
	 * Length of the place box text at the last edit; the filter compares only this many leading
	 * characters of each name.
	 */
	int textlength=0;
	ListView listPlace;
	String strSpPlaceSelectedVal;
	ArrayAdapter<String> adapter;
	
	SharedPreferences.Editor editValue; 
	
	/**
	 * Names currently shown in the place list; it is cleared and refilled on each edit of the
	 * place box.
	 */
	private ArrayList<String> array_sort;
    /**
     * Every city from the Places table in ascending order, loaded once in onCreate; each filter
     * pass starts again from this full array.
     */
    private String[] listview_names;
       

	/**
	 * Static, so one instance serves every instance of this activity; it builds the charts and
	 * does the date arithmetic used below.
	 */
	static ComputeAChart objComputeAChart = new ComputeAChart();
	/**
	 * Public static chart that Setdisplay fills with Sun and Moon positions at sunrise; the star,
	 * pakkam, thithi, karanam and yogam are all read from it afterwards.
	 */
	public static ComputeAChart.Chart objChartdup=objComputeAChart.new Chart();

	private SimpleGestureFilter detector;
	Getastrostring objGetastrostring = new Getastrostring();
	Constants objConstants  = new Constants();
    RahuGulKal objRahuGulKal =new RahuGulKal();
	ProgressBar prLoad;
	Getplanetname objGetplanetname = new Getplanetname();
	Setbox objSetbox=new Setbox();
	GetMalDate objMalDate = new GetMalDate();
    GetVedicDay objGetVedicDay = new GetVedicDay();
    LinearLayout linearBottom;
    WebView mywebview;
    GetYogam objGetYogam = new GetYogam();
    MonthValueReturn objMonthValueReturn= new MonthValueReturn();
    /**
     * Static handle that getAllLabels and setPlace each reassign, query and close again before
     * returning.
     */
    public static SQLiteDatabase db_jdp;
    MaterialStyledDialog.Builder dialogHeader_1;
    private Context context;
    
    boolean isInternetPresent = false;
    ConnectionDetector cd;
	
	/**
	 * Chart for the shown day and place, refilled by CalendarChart on each day or place change;
	 * Setdisplay reads its PlaceForChart and DateTimeCorrected.
	 */
	ComputeAChart.Chart objChart=objComputeAChart.new Chart();
	ComputeAChart.Place pl=objComputeAChart.new Place();
	/**
	 * The day on screen; arrows, swipes and onNewIntent change it, and malaenglish turns it into
	 * dtDay.
	 */
	Calendar calDay;
	/**
	 * Date built by DateSerial from calDay's year, month and day; it stays null until malaenglish
	 * first succeeds.
	 */
	Date dtDay=null;
	public int screenWidthInPix;
	public int screenHeightInPix;
	public double chartDimFont;
	public int chartDim;
	public double fontfact=0;
	/**
	 * Points added to the heading and date font sizes: 0, 5 or 10, chosen in onCreate from the
	 * screen's smaller side in inches.
	 */
	public int fontfactHead=0;
	SetAds objSetAds = new SetAds();
	
	/**
	 * Builds the screen in a fixed order: views, font scaling, listeners, place list, dialog, then
	 * the first chart and display. The chart steps come last because they need dtDay from
	 * malaenglish and the views found above.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rahu_gulika);
		
		calDay = Calendar.getInstance();
		context = this;
		// This must come after calDay is created, because it only sets calDay. It runs before any
		// view is looked up.
		onNewIntent(getIntent());
		
		txtEnglishDateValue =(TextView) findViewById(R.id.textViewId_EnglishDate);
		txtMalayalamdate =(TextView) findViewById(R.id.textViewid_MalayalamDate);
		txtGulikal =(TextView) findViewById(R.id.textViewid_Gulaka);
		txtYamaKanda=(TextView) findViewById(R.id.textViewid_Yama);
		txtRahuKal =(TextView) findViewById(R.id.textViewid_Rahu);
		
		txtHora =(TextView) findViewById(R.id.textViewid_Abhijit);
		
		txtMadate=(TextView) findViewById (R.id.textViewid_maDate);
		txtRise=(TextView) findViewById (R.id.textViewid_SunRise);
		txtSet=(TextView) findViewById (R.id.textViewid_Sunset);
		txtAddDate=(ImageView) findViewById(R.id.textViewId_AddDate);
		txtMineDate=(ImageView) findViewById(R.id.textViewId_MinDate);
			   
		txtStar=(TextView) findViewById (R.id.textViewid_Star);
		txtThithi=(TextView) findViewById (R.id.textViewid_thithi);
		txtPakkam=(TextView) findViewById (R.id.textViewid_pakkam);
		txtKaranam=(TextView) findViewById (R.id.textViewid_karanam);
		txtNjatttuVeela=(TextView) findViewById (R.id.textViewid_NjattuVella);
		txtNithyayogam=(TextView) findViewById (R.id.textViewid_Nithyayogam);
		txtRasi=(TextView) findViewById(R.id.textViewID_Rasi);
		txtDasa=(TextView) findViewById(R.id.textViewID_Dasa); 
		txtsup=(TextView) findViewById(R.id.textViewID_sup);
		edtPob = (EditText) findViewById(R.id.editTextid_placeValue);
		listPlace=(ListView)findViewById(R.id.listViewId_pob);
	
		linearBottom=(LinearLayout)findViewById(R.id.Bottom);
		btnRiseset=(Button)findViewById(R.id.button_idRiseset);
		btnNote=(Button)findViewById(R.id.buttonId_Note);
		btnViewnote=(Button)findViewById(R.id.buttonId_ViewNote);
		
		LinearLayout linearLayoutAds =  (LinearLayout) findViewById(R.id.linearAds);
		objSetAds.SetAds(getApplicationContext(), linearLayoutAds);
		
		
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		
		// Width and height in inches: pixels on each axis divided by that axis's dots per inch.
		double x = metrics.widthPixels/metrics.xdpi;
		double y = metrics.heightPixels/metrics.ydpi;

		screenWidthInPix = metrics.widthPixels;
		screenHeightInPix =metrics.heightPixels;
		
		// The smaller side sets the heading size. Example: a 2.7 by 4.8 inch screen gives 2.7,
		// which lies above 2.5 and up to 3, so fontfactHead becomes 5.
		if(x< y)
			chartDimFont = x;
		else
			chartDimFont = y;
		if (chartDimFont<=2.25){ 
			fontfactHead=0;
		} 
		
		if (chartDimFont>2.25 && chartDimFont<=2.5){ 
			fontfactHead=0;
		} 
		
		if (chartDimFont>2.5 && chartDimFont<= 3){ 
			fontfactHead=5; 
		} 

		if (chartDimFont>3){ 
			fontfactHead=10; 
			
		} 
		
		
		// Texts for the three headings; clicking any of them shows dialogHeader_1 and nothing
		// else.
		String strRasi = objGetastrostring.GetAstroString(Getastrostring.a167, Constants.Retfull,objConstants.strLanguageToBeUsed()); 
		String strDasa = objGetastrostring.GetAstroString(Getastrostring.a168, Constants.Retfull,objConstants.strLanguageToBeUsed()); 
		String strSup = objGetastrostring.GetAstroString(Getastrostring.a193, Constants.Retfull,objConstants.strLanguageToBeUsed());
		
		objSetbox.SetTextBox(getApplicationContext(), txtRasi,strRasi, 
				objConstants.TYPEFACE_XY(), objConstants.Fontsize()+fontfactHead, Constants.Bold, 0, "", "#000000");
		
		objSetbox.SetTextBox(getApplicationContext(), txtDasa,""+strDasa, 
				objConstants.TYPEFACE_XY(), objConstants.Fontsize()+fontfactHead, Constants.Bold, 0, "", "#000000");
		objSetbox.SetTextBox(getApplicationContext(), txtsup,""+strSup, 
				objConstants.TYPEFACE_XY(), objConstants.Fontsize()+fontfactHead, Constants.Bold, 0, "", "#000000");
		shareValue = getSharedPreferences("shareValue", Context.MODE_PRIVATE);
		detector = new SimpleGestureFilter(this,this);
		// The saved place fills the box at start and is used again for the first chart at the end
		// of onCreate.
		String Place = shareValue.getString("shareValue", "Ernakulam");
		
		edtPob.setText(Place);
		// Tapping the star, thithi, karanam, pakkam or yogam line opens the same screen through
		// GotoNextNak.
		txtStar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GotoNextNak();
			}
		});
		txtThithi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GotoNextNak();
			}
		});
		txtKaranam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GotoNextNak();
			}
		});
		txtPakkam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GotoNextNak();
			}
		});
		
		txtNithyayogam.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				GotoNextNak(); 
			}
		});
		
		
		txtRasi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// dialogHeader_1 is assigned later in onCreate, before any click can be handled,
				// so it is set by the time this runs.
				dialogHeader_1.show();
				
			}
		});
		txtDasa.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialogHeader_1.show();
				
			}
		});
		txtsup.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialogHeader_1.show();
				
			}
		});
		
		
		
		txtAddDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Calendar.set is given explicit rollover values here instead of a bare day + 1.
				// Example: on the 31st of January the date equals the month's actual maximum and
				// the month is not the last, so the day becomes the 1st of February.
				if(calDay.get(Calendar.DATE)==calDay.getActualMaximum(Calendar.DATE)){
					if(calDay.get(Calendar.MONTH)==calDay.getActualMaximum(Calendar.MONTH)){
						// getActualMaximum(MONTH) is the last month index, so on the last day of
						// the year the calendar moves to the 1st of the first month of the next
						// year.
						calDay.set((calDay.get(Calendar.YEAR)+1),(calDay.getActualMinimum(Calendar.MONTH)),1);
					}else{
						calDay.set(calDay.get(Calendar.YEAR),(calDay.get(Calendar.MONTH)+1),1);
					}
				}else{
					calDay.set(calDay.get(Calendar.YEAR),calDay.get(Calendar.MONTH),(calDay.get(Calendar.DATE)+1));
				}
				// malaenglish must run first, because it sets dtDay, which the chart and
				// display read next.
				malaenglish(calDay);	
				// The place is read again from preferences on each step, so a city picked in the
				// list applies to later days as well.
				String Place = shareValue.getString("shareValue", "Ernakulam");
				pl=setPlace(Place);
				objComputeAChart.CalendarChart(dtDay, pl, objChart);
				Setdisplay(dtDay,objChart);
			}
		});
		
		
		txtMineDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Date dtOPser=new Date();
				Date dt = calDay.getTime();
				Date dtCurrent=new Date();
				try {
					// If dblDateAdd throws, dtCurrent keeps new Date(), the present moment, and
					// calDay is set to today instead of the day before.
					dtCurrent = objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Days, -1, dt);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				calDay.setTime(dtCurrent);
				malaenglish(calDay);
				String Place = shareValue.getString("shareValue", "Ernakulam");
				pl=setPlace(Place);
				objComputeAChart.CalendarChart(dtDay, pl, objChart);
				Setdisplay(dtDay,objChart);
			}
		});
		
		btnViewnote.setOnClickListener(new View.OnClickListener() {
			@Override
				public void onClick(View v) {
				Intent intentView = new Intent(getApplicationContext(),ViewAddNote.class);
				intentView.putExtra("v","0"); 
				// Year, then month and day with 1 added to the zero-based month and both padded to
				// two digits; for the 5th of March the extra ends in "/03/05".
				intentView.putExtra("month", calDay.get(Calendar.YEAR)+"/"+(customFormat((calDay.get(Calendar.MONTH)+1),"00"))+"/"+customFormat(calDay.get(Calendar.DATE),"00"));	
				startActivity(intentView);
			}
		});
		
		btnRiseset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Calendar objcalender=Calendar.getInstance();
				objcalender.setTime(dtDay);
				Intent intentViewRiseSet = new Intent(getApplicationContext(),PopupRiseSet.class);
				// The month is Calendar's zero-based value and nothing is padded, so the 5th of
				// March gives a middle part of 2; onNewIntent reads this same layout back.
				intentViewRiseSet.putExtra ("date",""+objcalender.get(Calendar.YEAR)+"-"+objcalender.get(Calendar.MONTH)+"-"+objcalender.get(Calendar.DATE));
				
				startActivity(intentViewRiseSet);
			}
		
		});
		btnNote.setOnClickListener(new View.OnClickListener() {
			@Override
				public void onClick(View v) {
				Calendar objcalender=Calendar.getInstance();
				objcalender.setTime(dtDay);
				Intent intentADD = new Intent(getApplicationContext(), AddNote.class);
				intentADD.putExtra("check", "true");
				// Same "year-month-day" layout with a zero-based month as the rise and set extra,
				// built from dtDay rather than calDay.
				intentADD.putExtra("date", ""+objcalender.get(Calendar.YEAR)+"-"+objcalender.get(Calendar.MONTH)+"-"+objcalender.get(Calendar.DATE));
				startActivity(intentADD);
			}
		
		});
		
		
		linearBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					// The store page opens only when ConnectionDetector reports a connection;
					// otherwise a toast asks for one. When no activity accepts the market: URI,
					// the same listing opens over http.
					cd = new ConnectionDetector(getApplicationContext());
			      	isInternetPresent = cd.isConnectingToInternet();
			    	if(isInternetPresent == true)
			    	{
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, 
			    	       		Uri.parse("market://details?id=com.JyothishadeepthiPanchangam")));
			    	       	}
			    	    catch (ActivityNotFoundException  anfe) {
			    	    	startActivity(new Intent(Intent.ACTION_VIEW, 
				    	       		Uri.parse("http://play.google.com/store/apps/details?id=com.JyothishadeepthiPanchangam")));
			    	    }
			    	
			    	}else
			    	{
			    		Toast.makeText(getApplicationContext(), "please connect internet", Toast.LENGTH_LONG).show();
			    	}
			     }
		     });
		
		// Hides the soft keyboard when this window gains focus, so the place box does not raise it
		// on entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
		// The first call fills both date labels and sets dtDay, which the chart at the end of
		// onCreate needs.
		malaenglish(calDay);	
		
		listview_names = getAllLabels().toArray(new String[0]);
        // array_sort is a separate, growable copy, because the filter clears it and refills it
        // while listview_names stays whole.
        array_sort = new ArrayList<String>(Arrays.asList(listview_names));
        adapter = new ArrayAdapter<String>(this,R.layout.act,R.id.product_name, array_sort);
        listPlace.setAdapter(adapter);
        // The list is shown only when the place box is used.
        listPlace.setVisibility(View.GONE);
         
        
        listPlace.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) { 
				
				strSpPlaceSelectedVal = (String)listPlace.getItemAtPosition(position);
				edtPob.setText(""+strSpPlaceSelectedVal);
				// commit writes synchronously, so later reads of the preference on day changes see
				// the new city.
				editValue = getSharedPreferences("shareValue", Context.MODE_PRIVATE).edit();
				editValue.putString("shareValue", strSpPlaceSelectedVal);
				editValue.commit();
				listPlace.setVisibility(View.GONE);
				
				// The chart and labels are rebuilt for the same dtDay at the new place.
				pl=setPlace(strSpPlaceSelectedVal);
				objComputeAChart.CalendarChart(dtDay, pl, objChart);
				Setdisplay(dtDay,objChart);
				InputMethodManager inputManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.hideSoftInputFromWindow(edtPob.getWindowToken(), 0);
				}
				});
		 
		 listPlace.setOnTouchListener(new View.OnTouchListener() {
	         @Override 
	         public boolean onTouch(View v, MotionEvent event) { 
	            switch (event.getAction()) {
	           
	            case MotionEvent.ACTION_DOWN:
	               // Disallow ScrollView to intercept touch events.
	               v.getParent().requestDisallowInterceptTouchEvent(true); 
	               break;
	           
	            case MotionEvent.ACTION_UP:
	               // Allow ScrollView to intercept touch events.
	               v.getParent().requestDisallowInterceptTouchEvent(false); 
	               break; 
	            }
	      
	            // Handle ListView touch events.
	            v.onTouchEvent(event);       
	            // Returning true consumes each event after the list's own onTouchEvent has handled
	            // it, so the list scrolls on its own while a finger is down.
	            return true;					
	         }
	      });
		 
		 edtPob.setOnClickListener(new View.OnClickListener() {
	    		@Override 
				public void onClick(View v) {
					// Clearing the text fires onTextChanged with length 0, and every name matches
					// the empty prefix, so the full list reappears.
					edtPob.setText("");
					listPlace.setVisibility(View.VISIBLE);
				}
			});
	    
	     
	    edtPob.addTextChangedListener(new TextWatcher() {
	        public void afterTextChanged(Editable s) 
	        { 
	        }

	        public void  beforeTextChanged(CharSequence s, int start, int count, int after) 
	        {        
	        }

	        // Each edit rebuilds array_sort from the full name array by case-insensitive prefix.
	        // Example: typing "er" keeps exactly the names whose first two letters are e and r in
	        // any case.
	        public void onTextChanged(CharSequence s, int start, int before, int count) 
	        {
	        	listPlace.setVisibility(View.VISIBLE);
				textlength = edtPob.getText().length();
				array_sort.clear();
					for (int i = 0; i < listview_names.length; i++)
					{
						// Names shorter than the typed text are skipped, which keeps
						// subSequence(0, textlength) within range.
						if (textlength <= listview_names[i].length())
						{ 
							if(edtPob.getText().toString().equalsIgnoreCase((String)listview_names[i].subSequence(0, textlength)))
							{
								array_sort.add(listview_names[i]);
							}
						}
					}
					AppendList(array_sort);
				 
	        }
	    }); 
	    // Dialog with three buttons: Buy calls loadJdp(1), Try & Buy calls loadJdp(0), and Later
	    // has no callback attached.
	    dialogHeader_1 = new MaterialStyledDialog.Builder(context)
                .setStyle(Style.HEADER_WITH_ICON)
                .setIcon(R.drawable.ic_launcher_tr)
                .withDialogAnimation(true)
                .setTitle("JyothishaDeepthi")
                .setDescription("The requested feature is not available in this Calendar app. App with the requested feature is available for trial and/or purchase. Use the following options to install or buy the app !!!")
                .setHeaderColor(R.color.dialog_1)
                .setPositiveText("Buy")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        loadJdp(1);
                    }
                })
                .setNeutralText("Later")
                .setNegativeText("Try & Buy")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        loadJdp(0);
                    }
                });
	   
	    // Place here is the value read from preferences above. The chart needs dtDay, which
	    // malaenglish has already set.
	    pl=setPlace(Place);
	    objComputeAChart.CalendarChart(dtDay, pl,objChart );
	    
		Setdisplay(dtDay,objChart);
		
		
	}
	
	/**
	 * Shows the Gregorian and Malayalam dates for the given day and sets dtDay, which every
	 * later chart call depends on. The Malayalam string must split on spaces into at least three
	 * parts: the first two are shown in red and the third goes to txtMadate.
	 */
	public void malaenglish(Calendar calDay){
		// MonthNameEglish gets a 1-based month; MonthNameWee gets DAY_OF_WEEK, which Calendar
		// numbers 1 for Sunday through 7 for Saturday.
		String strEnglishDate = ""+calDay.get(Calendar.DATE) + " " + objMonthValueReturn.MonthNameEglish((calDay.get(Calendar.MONTH)+1))+" "+calDay.get(Calendar.YEAR)+" "+objMonthValueReturn.MonthNameWee(calDay.get(Calendar.DAY_OF_WEEK));
		
		objSetbox.SetTextBox(RahuGulika.this, txtEnglishDateValue, strEnglishDate, 
					objConstants.TYPEFACE_XY(), objConstants.Fontsize()+fontfactHead+4, 0, 0, "", "#000000");
		
		String strMalayalamDate=""+objMalDate.GetMalDate(calDay.get(Calendar.YEAR), (calDay.get(Calendar.MONTH)+1), calDay.get(Calendar.DATE), true);
			
			String [] splitedDate=strMalayalamDate.split(" ");
		objSetbox.SetTextBox(RahuGulika.this, txtMalayalamdate, splitedDate[0]+"   "+splitedDate[1],
					 objConstants.TYPEFACE_XY(),objConstants.Fontsize()+fontfactHead+4,0, 0, "", "#FF0000");
		txtMadate.setText(splitedDate[2]);
		// If DateSerial throws, dtDay keeps the previous day while the labels already show
		// the new one.
		try {
			// DateSerial receives a 1-based month, unlike Calendar's own zero-based MONTH.
			dtDay =objComputeAChart.DateSerial(calDay.get(Calendar.YEAR), (calDay.get(Calendar.MONTH)+1), calDay.get(Calendar.DATE));
		} catch (ParseException e) {
			e.printStackTrace();
		}	
	} 
	
	/**
	 * Splits the time from sunrise to sunset into eight equal spans, and the weekday number AstDay
	 * picks the span for each period. Period n runs from sunrise plus n-1 spans to sunrise plus n
	 * spans. Example: sunrise 06:00, sunset 18:00, AstDay 1 gives spans of 5400 seconds, and rahu
	 * 8 runs 16:30 .. 18:00.
	 */
	private void ShowKals(int AstDay,Date dttmStartOfRise, Date dttmStartOfSet, int dayOrNight , Date dtCorrected) throws ParseException{    
		
	     
	     int rahu, yama,gul;
	     Date  dtrahu, dtrahue;  
	     // which of the eight parts of daytime each kalam falls in, by weekday
	     switch (AstDay){ 
	     	case 1: 
	     		rahu = 8; 
	     		yama = 5; 
	     		gul = 7;
	     		break;
	     	case 2: 
	     		rahu = 2; 
	     		yama = 4; 
	     		gul = 6;  
          		
	     		break;
	     	case 3: 
	     		rahu = 7; 
	     		yama = 3; 
	     		gul = 5;
	     		break;
	     	case 4: 
	     		rahu = 5; 
	     		yama = 2; 
	     		gul = 4;         		
	     		break;
	     	case 5: 
	     		rahu = 6; 
	     		yama = 1; 
	     		gul = 3;        		
	     		break;
	     	case 6: 
	     		rahu = 4; 
	     		yama = 7; 
	     		gul = 2;         		
	     		break;
	     	case 7: 
	     		rahu = 3;  
	     		yama = 6; 
	     		gul = 1;
	     		break;
	     	default: 
	    		 rahu = 0; yama = 0; gul = 0; break;
	     	}
	
			// length of one eighth of the time from sunrise to sunset, in seconds
			Double oneSpan = Math.abs((objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, dttmStartOfRise, dttmStartOfSet)))/8.0 ;
			
			
			dtrahu=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*(rahu-1),dttmStartOfRise );
			dtrahue=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*rahu , dttmStartOfRise );
			Date dtyama=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*(yama-1),dttmStartOfRise );
			Date dtyamae=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*yama , dttmStartOfRise );
			Date dtgulka=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*(gul-1),dttmStartOfRise );
			Date dtgulke=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, oneSpan*gul , dttmStartOfRise );

			// The three labels keep their old text only when AstDay is 0, both dates convert to
			// 0.0 and dayOrNight is 0; in every other case all three are rewritten.
			if(((AstDay==0)&&(0.0==(objComputeAChart.DateToDouble(dttmStartOfRise))) && (0.0==(objComputeAChart.DateToDouble(dttmStartOfSet))) &&
			 (dayOrNight == 0)))
			 {
			 } else
			 {
				objComputeAChart.DateToDouble(dttmStartOfRise);
				objComputeAChart.DateToDouble(dttmStartOfSet);
						    // Each string reads start .. end, with both times formatted by
						    // dateToHMS in its "HM" form.
						    String strKalRahu =objRahuGulKal.dateToHMS(dtrahu,"HM")+" .. "+objRahuGulKal.dateToHMS(dtrahue,"HM"); 
						    String strKalYam =objRahuGulKal.dateToHMS(dtyama,"HM")+" .. "+objRahuGulKal.dateToHMS(dtyamae,"HM");
						    String strKalGul =objRahuGulKal.dateToHMS(dtgulka,"HM")+" .. "+objRahuGulKal.dateToHMS(dtgulke,"HM");
						    String strKalRahuDesp =objGetastrostring.GetAstroString(Getastrostring.a848, Constants.Retcode,objConstants.strLanguageToBeUsed());
						    String strKalGulDesp =objGetastrostring.GetAstroString(Getastrostring.a849, Constants.Retcode, objConstants.strLanguageToBeUsed());
						    String strKalYamDesp =objGetastrostring.GetAstroString(Getastrostring.a850, Constants.Retcode, objConstants.strLanguageToBeUsed());
						    									    
					    objSetbox.SetTextBox(RahuGulika.this, txtRahuKal, strKalRahuDesp+": "+strKalRahu, 
									objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
					    objSetbox.SetTextBox(RahuGulika.this, txtYamaKanda, strKalYamDesp+": "+strKalYam, 
									objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
					    objSetbox.SetTextBox(RahuGulika.this, txtGulikal, strKalGulDesp+": "+strKalGul, 
									objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
			 }
			}
	 
	/**
	 * Parses a "date" extra laid out as year-month-day and hands the middle number straight to
	 * Calendar.set, which treats it as zero-based, matching the extras this class sends. It only
	 * changes calDay and refreshes no labels; onCreate calls it before any view is looked up.
	 */
	public void  onNewIntent(Intent intent) 
	{
		
		String strDate = intent.getStringExtra("date");
		String[] strDateParts= strDate.split("-"); 
		calDay.set(Integer.parseInt(strDateParts[0]), Integer.parseInt(strDateParts[1]), Integer.parseInt(strDateParts[2]));
		
	}
	 
	/**
	 * Installs a new adapter over the given list; called with array_sort, the same list object the
	 * first adapter holds.
	 */
	public void AppendList(ArrayList<String> listNames)
    {
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.act,R.id.product_name, listNames);
    
    listPlace.setAdapter(adapter); 
    }      
	/**
	 * Opens the database file, reads every city in ascending order, and closes the cursor and
	 * database before returning.
	 */
	public List<String> getAllLabels()
    {   
        try {    
    			db_jdp= this.openOrCreateDatabase("jdpcaleder.dp",SQLiteDatabase.CREATE_IF_NECESSARY, null);   
        }
        catch (SQLException e) {
             Log.d("Error", "Error while Opening Database");
             e.printStackTrace();
        }
        List<String> labels = new ArrayList<String>();
         
        String selectQuery = "SELECT city FROM Places  ORDER BY city ASC"; 
        
        Cursor cursor = db_jdp.rawQuery(selectQuery, null);
        
        // moveToFirst returns false on an empty table, which leaves labels empty, so the place
        // list has no entries.
        if (cursor.moveToFirst()) {
            do {
                labels.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        
        cursor.close();
        db_jdp.close();
        
        // returning labels
        return labels;
    }
	
	/**
	 * Builds a Place for the named city from the Places table, falling back to the default
	 * country, latitude, longitude and time zone strings below when no row is read.
	 */
	public ComputeAChart.Place setPlace(String strPlace)
	{
	
			ComputeAChart.Place place=null;
			
				place=objComputeAChart.new Place();
				try {    
    
				db_jdp= this.openOrCreateDatabase("jdpcaleder.dp",SQLiteDatabase.CREATE_IF_NECESSARY, null);   
				}
				catch (SQLException e){
					Log.d("Error", "Error while Opening Database");
					e.printStackTrace();
				}
				
				String selectQuery = "SELECT country, latitude, longitude, timezone FROM Places  WHERE city = ?"; 
					
					String Latitude = "10";
			       Double DLatitude=0.0;
			       Double DLongitude=0.0;
			       Double DTimezone=0.0;
			       
			       // The city is bound to the ? parameter, so it must match a stored name exactly.
			       Cursor cursor = db_jdp.rawQuery(selectQuery, new String[] { strPlace });
					String strCountry = "India";
			       String Longitude = "76.25";
			       String Timezone = "5.5";
					if (cursor != null )  
					{ 	 
						// When several rows match, the loop leaves the last one's values. With no
						// row the defaults stay, while Name still holds the requested city.
						if  (cursor.moveToFirst()) {
						do {
						   strCountry = cursor.getString(cursor.getColumnIndex("country"));
						   Latitude = cursor.getString(cursor.getColumnIndex("latitude")).toString();
				       	   Longitude = cursor.getString(cursor.getColumnIndex("longitude")).toString();
				       	   Timezone = cursor.getString(cursor.getColumnIndex("timezone")).toString();
				       	   
						  } while (cursor.moveToNext());
						} 
						cursor.close();   
					} else
					{
					   strPlace = "Ernakulam";
					   strCountry = "India";
					   Latitude = "10";
					   Longitude = "76.25";
					   Timezone = "5.5";
					   }
									
			    	db_jdp.close();
			    	
				// Latitude, longitude and time zone are stored as text; parseDouble turns them
				// into the Place's numeric fields.
				DLatitude = Double.parseDouble(Latitude);
				DLongitude = Double.parseDouble(Longitude);
				DTimezone = Double.parseDouble(Timezone);
		           
				place.Name=strPlace;
				place.Country=strCountry;
	            place.Latitude = DLatitude;
			  	place.Longitude = DLongitude;
               	place.TimeZone = DTimezone;
			                    
				return place;
	}
	
	/**
	 * Fills every label below the dates for one day. Sun rise and set for the chart's place come
	 * first, then the weekday number and the three periods, then Sun and Moon positions at
	 * sunrise, from which the star, thithi, karanam, pakkam and yogam are derived. It reads
	 * objChart, which CalendarChart must already have filled for dtDate.
	 */
	public void  Setdisplay(Date dtDate,ComputeAChart.Chart objChart){
		Date dt=dtDate;
		Date sunRiseDate=null;
		Date sunSetDate=null;
		int astDayNo=0;
		try {
			// Each RiseSet call sits in its own try, so a failure in one still lets the other run,
			// and the date from a failed call stays null.
			sunRiseDate=objComputeAChart.RiseSet(dt, SweConst.SE_SUN, ComputeAChart.intGetRise, objChart.PlaceForChart);
		} catch (ParseException e) {			
			e.printStackTrace();
		}
		try {
			sunSetDate=objComputeAChart.RiseSet(dt, SweConst.SE_SUN, ComputeAChart.intGetSet, objChart.PlaceForChart);
		} catch (ParseException e) {		
			e.printStackTrace();
		}
		try {
			astDayNo=objGetVedicDay.GetAstDayNo(objChart);			
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		try {
			ShowKals(astDayNo,sunRiseDate,sunSetDate,ComputeAChart.dayOrNight.Day.getValue(),objChart.DateTimeCorrected);
		} catch (ParseException e) {
			e.printStackTrace();
		}	
 
		Calendar calSettime=Calendar.getInstance();
		Calendar calRisetime=Calendar.getInstance();
		
		calRisetime.setTime(sunRiseDate);
		calSettime.setTime(sunSetDate);
		
		GetNakshathra objGetNakshathra =new GetNakshathra();
		Getpakkam objGetpakkam = new Getpakkam();
		Getthithi objGetThithi = new Getthithi();
		Getkarananame objGetKaranam = new Getkarananame();
		
		// Both calls write into objChartdup, first the Sun and then the Moon, at sunrise; the
		// reads below need both positions.
		ChartObjectfn(sunRiseDate, objChart.PlaceForChart, ComputeAChart.AstroPlanets.Sun, objChartdup);
	    ChartObjectfn(sunRiseDate, objChart.PlaceForChart, ComputeAChart.AstroPlanets.Moon, objChartdup);
	    String strStar = objGetastrostring.GetAstroString( Getastrostring.a133, Constants.Retfull,  objConstants.strLanguageToBeUsed());
	   
	    String strGetNakshathra =objGetNakshathra.GetNakshathra(objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, false, objConstants.strLanguageToBeUsed());
	    int nakshathra = objGetNakshathra.GetNakshathraId(objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);	
	    // Each star spans 360/27 degrees, about 13.33. Example: Moon at 20 degrees with id 2 gives
	    // 20 - 13.33 = 6.67 degrees into the star, which is 50.00 percent.
	    double dblDegreesIn = objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude - ((nakshathra-1) * (360/27.0));
	    double dblPercentage = dblDegreesIn * 100.0 / (360.0 / 27.0);	    
	    // "#.00" keeps two decimals and prints no leading zero, so 0.5 shows as ".50".
	    DecimalFormat decimalFormat = new DecimalFormat("#.00");
	    String strPercentage= decimalFormat.format(dblPercentage);
	    
	    String strPakkam = objGetpakkam.GetPakkamName(objChartdup, true);
	    
	    String strThithi = objGetThithi.GetThithi(objChartdup, true, false);
	    String strKaranam = objGetKaranam.GetKaranamName(objChartdup, true, false);
	    
	    // Sun's star, labelled with the a278 text.
	    String strNjatttuVeela = objGetastrostring.GetAstroString(Getastrostring.a278, Constants.Retfull, objConstants.strLanguageToBeUsed())+": "+objGetNakshathra.GetNakshathra(objChartdup.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude, false, objConstants.strLanguageToBeUsed());
	    String strGetYogam= objGetYogam.GetYogamName(objChartdup, true, false);
	    
	    String strHora = objGetastrostring.GetAstroString(Getastrostring.a770, Constants.Retcode, objConstants.strLanguageToBeUsed());
	    // Midday window split around the middle of daylight; see DateDiffMid.
	    String strGetHora = DateDiffMid(sunRiseDate, sunSetDate, "HMS", false);
	    objSetbox.SetTextBox(RahuGulika.this, txtHora,strHora +": "+ strGetHora,
						objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
	    
	    objSetbox.SetTextBox(RahuGulika.this, txtStar, strStar +": "+ strGetNakshathra+" - "+strPercentage+"%",
    					objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, Constants.underline, "#000000");
	   objSetbox.SetTextBox(RahuGulika.this, txtThithi, strThithi,
				objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, Constants.underline, "#000000");
	   objSetbox.SetTextBox(RahuGulika.this, txtKaranam,strKaranam,
				objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, Constants.underline, "#000000");
	    
	    objSetbox.SetTextBox(RahuGulika.this, txtNjatttuVeela, strNjatttuVeela,
							objConstants.TYPEFACE_XY(), objConstants.Fontsize(),0, 0, Constants.underline, "#000000");
	   
	    objSetbox.SetTextBox(RahuGulika.this, txtNithyayogam, strGetYogam,
	    					objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, Constants.underline, "#000000");
	    objSetbox.SetTextBox(RahuGulika.this, txtPakkam, strPakkam,
	    					objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, Constants.underline, "#000000");

	   // HOUR_OF_DAY is the 24-hour field, so an 18:30 sunset prints as 18:30:00.
	   objSetbox.SetTextBox(RahuGulika.this, txtRise, objGetastrostring.GetAstroString(Getastrostring.a129, Constants.Retfull, objConstants.strLanguageToBeUsed())+": "+customFormat(calRisetime.get(Calendar.HOUR_OF_DAY),"00")+":"+customFormat(calRisetime.get(Calendar.MINUTE),"00")+":"+customFormat(calRisetime.get(Calendar.SECOND),"00"),
	    		  					objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
	   
	   objSetbox.SetTextBox(RahuGulika.this, txtSet, objGetastrostring.GetAstroString(Getastrostring.a131, Constants.Retfull, objConstants.strLanguageToBeUsed())+": "+customFormat(calSettime.get(Calendar.HOUR_OF_DAY),"00")+":"+customFormat(calSettime.get(Calendar.MINUTE),"00")+":"+customFormat(calSettime.get(Calendar.SECOND),"00"),
					objConstants.TYPEFACE_XY(), objConstants.Fontsize(), 0, 0, "", "#000000");
	    
	}

	/**
	 * Formats an int with a DecimalFormat pattern; "00" pads to at least two digits, so 5 gives
	 * "05" and 123 stays "123".
	 */
	public String customFormat(int value , String pattern) {
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}

	/**
	 * Every touch goes to the gesture detector before normal dispatch, so swipes are seen even
	 * over child views. Returning super's result lets those views still get the event.
	 */
	@Override
   public boolean dispatchTouchEvent(MotionEvent me){
    this.detector.onTouchEvent(me);
    return super.dispatchTouchEvent(me);  
	}

	@Override
	public void onSwipe(int direction) {
		// A left swipe moves to the next day and a right swipe to the previous one. Both follow
		// the same order as the arrow images: calDay, malaenglish for dtDay, place, chart, then
		// display.
		switch (direction) {
		case SimpleGestureFilter.SWIPE_LEFT : 
			// next day
			if(calDay.get(Calendar.DATE)==calDay.getActualMaximum(Calendar.DATE)){
				if(calDay.get(Calendar.MONTH)==calDay.getActualMaximum(Calendar.MONTH)){
					calDay.set((calDay.get(Calendar.YEAR)+1),(calDay.getActualMinimum(Calendar.MONTH)),1);
					}else{
					calDay.set(calDay.get(Calendar.YEAR),(calDay.get(Calendar.MONTH)+1),1);
					}
			}else{
				calDay.set(calDay.get(Calendar.YEAR),calDay.get(Calendar.MONTH),(calDay.get(Calendar.DATE)+1));
			}
			malaenglish(calDay);
			String Place = shareValue.getString("shareValue", "Ernakulam");
			pl=setPlace(Place);
			
			
			objComputeAChart.CalendarChart(dtDay, pl, objChart);
			Setdisplay(dtDay,objChart);
			break;

		case SimpleGestureFilter.SWIPE_RIGHT :
			// previous day
			Date dtOPser=new Date();
			Date dt = calDay.getTime();
			Date dtCurrent=new Date();
			try {
				dtCurrent = objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Days, -1, dt);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			calDay.setTime(dtCurrent);
			malaenglish(calDay);
			Place = shareValue.getString("shareValue", "Ernakulam");
			pl=setPlace(Place);
						
			objComputeAChart.CalendarChart(dtDay, pl, objChart);
			Setdisplay(dtDay,objChart);
			
		break; 
		
		}
	}

	@Override
	public void onDoubleTap() {
		
	}
	
	/**
	 * Opens a store listing when a connection is reported. Row 0 uses the market: URI of one
	 * package and any other row the http page of another. If no activity accepts the intent, the
	 * http page of the first package opens instead.
	 */
	public void loadJdp(int row){ 
		cd = new ConnectionDetector(getApplicationContext());
      	isInternetPresent = cd.isConnectingToInternet();
    	if(isInternetPresent == true)
    	{
    	  try {
    		  if(row==0){
    			  startActivity(new Intent(Intent.ACTION_VIEW, 
    	       		Uri.parse("market://details?id=com.JyothishadeepthiPanchangam")));
    		  } else{	
    			  startActivity(new Intent(Intent.ACTION_VIEW, 
    	       		Uri.parse("http://play.google.com/store/apps/details?id=malayalam.Jyothishadeepthi")));
    		  }
    	  	}
    	  catch (ActivityNotFoundException  anfe) {
    		  startActivity(new Intent(Intent.ACTION_VIEW, 
  	       		Uri.parse("http://play.google.com/store/apps/details?id=com.JyothishadeepthiPanchangam")));
    	  }
    	 }else
    		{
    		Toast.makeText(getApplicationContext(), "please connect internet", Toast.LENGTH_LONG).show();
    		} 
	}	
	
	/**
	 * Uses a fresh ComputeAChart for its ephemeris flags, ayanamsa type and longitude type, and
	 * fills one planet into the given chart. It returns that same chart object, unchanged on
	 * ParseException.
	 */
	public ComputeAChart.Chart ChartObjectfn(Date dtonDate, ComputeAChart.Place place,   ComputeAChart.AstroPlanets AstPln,ComputeAChart.Chart objChart ){
			
	        ComputeAChart objComputeAChart = new ComputeAChart();
	        
	        	try {
					objComputeAChart.ComputeAPlanet(dtonDate, place, objComputeAChart.ephFlags ,objComputeAChart.gblAyanType, objChart,AstPln ,objComputeAChart.gblLogitudeTypeUsed);
				} catch (ParseException e) {
					e.printStackTrace();
				}	 
	        
	        return objChart;

		}
	
	/**
	 * Finds the middle of daylight and returns two 22-minute windows, one ending 2 minutes before
	 * it and one starting 2 minutes after. Example: sunrise 06:00 and sunset 18:00 put the middle
	 * at 12:00, giving "11:36..11:58, 12:02..12:24".
	 */
	private String DateDiffMid(Date sunRiseDate,Date sunSetDate,String unit,boolean trnkFn){
		
		long difference   = Math.abs(sunSetDate.getTime() - sunRiseDate.getTime() );
		 
		// Integer division drops leftover milliseconds and, in the halving below, any odd second.
		long differenceInSeconds= difference /1000;
		    
		long differenceHalf = differenceInSeconds/2;
		Date dttmMid=new Date();
		try {
			dttmMid=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Seconds, differenceHalf, sunRiseDate);
		} catch (ParseException e1) {
			
			e1.printStackTrace();
		}
		
		Date dtFirstEnd=new Date();
		try {
			dtFirstEnd=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Minitues, -2, dttmMid);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		Date dtSecondStart=new Date();
		try {
			dtSecondStart=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Minitues, 2, dttmMid);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		Date dtFirstStart=new Date();
		try {
			dtFirstStart=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Minitues, -22, dtFirstEnd);
		} catch (ParseException e) {
	
			e.printStackTrace();
		}
		
		Date dtSecondEnd=new Date();
		try {
			dtSecondEnd=objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Minitues, 22, dtSecondStart);
		} catch (ParseException e) {
		
			e.printStackTrace();
		}
		
		String strFirstStart=retHMS(dtFirstStart);
		
		String strFirstEnd=retHMS(dtFirstEnd);
		String strSecondStart=retHMS(dtSecondStart);
		String strSecondEnd=retHMS(dtSecondEnd);
				
		return strFirstStart+".."+strFirstEnd+", "+strSecondStart+".."+strSecondEnd;
	}	
	/**
	 * Returns hours and minutes only, each padded to two digits.
	 */
	public String retHMS(Date dtTrn)
	{ 
			Calendar calTime = Calendar.getInstance();
			calTime.setTime(dtTrn);
			
				// This uses HOUR_OF_DAY, so these times are on a 24-hour clock, like the rise
				// and set lines.
				return customFormat(calTime.get(Calendar.HOUR_OF_DAY),"00")+":"+customFormat(calTime.get(Calendar.MINUTE),"00");
			
	}
	
	public void GotoNextNak()
	{
		// The extra is a Calendar for the present moment, not the day on screen; Calendar is
		// Serializable, so putExtra accepts it.
		Calendar c = Calendar.getInstance();
		Intent intent = new Intent(this, Next_nakshathara.class);
		intent.putExtra("calendar", c);
		startActivity(intent);
	}
}
