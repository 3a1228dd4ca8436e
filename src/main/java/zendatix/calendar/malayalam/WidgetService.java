/*
 * Redraws the home-screen widget with today's date each time the service is started, then stops
 * itself. buildUpdate draws the English date (day, month name, year, weekday name) into a bitmap
 * with the asset typeface. It draws the first two space-separated words from GetMalDate into a
 * second bitmap and puts the third word in a text view. It then pushes the views to every widget
 * of WidgetProviderhome.
 */
package zendatix.calendar.malayalam;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.IBinder;
import android.util.TypedValue;
import android.widget.RemoteViews;

import java.util.Calendar;

public class WidgetService extends Service{
	static Constants objConstants = new Constants();
	MonthValueReturn objMonthValueReturn = new MonthValueReturn();
	Setbox objSetbox = new Setbox();
	GetMalDate objMalDate = new GetMalDate();
	Myapplication objMyapplication = new Myapplication();
	
	
	@Override
	public void onCreate() {
		super.onCreate();
    	}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        buildUpdate();
        // stopSelf with startId stops the service only if no newer start request has arrived since
        // this one.
        stopSelf(startId);
        return super.onStartCommand(intent, flags, startId);
    }

    private void buildUpdate() {
        
        Calendar calNow = Calendar.getInstance();
    	Calendar calToday = Calendar.getInstance();

    	
    	// calToday is copied from calNow and its time set to midnight; only its date fields are
    	// read below.
    	calToday.set(Calendar.YEAR, calNow.get(Calendar.YEAR));
		calToday.set(Calendar.MONTH, calNow.get(Calendar.MONTH));
		calToday.set(Calendar.DAY_OF_MONTH, calNow.get(Calendar.DAY_OF_MONTH));
			

		//=====set date===
		 calToday.set(Calendar.HOUR_OF_DAY, 0);
		 calToday.set(Calendar.MINUTE, 0);
		 calToday.set(Calendar.SECOND, 0);
				
		 // Calendar.MONTH counts from zero, hence the +1, while DAY_OF_WEEK is passed unchanged (1
		 // is Sunday through 7 Saturday).
		 String DateEnglish = calToday.get(Calendar.DAY_OF_MONTH) + " " +  objMonthValueReturn.MonthNameEglish((calToday.get(Calendar.MONTH))+1)+ " "+
				calToday.get(Calendar.YEAR)+ " "+ objMonthValueReturn.MonthNameWee(calToday.get(Calendar.DAY_OF_WEEK));
	
				
			RemoteViews remoteViews = new RemoteViews(getPackageName(),
					R.layout.widgethome);
			remoteViews.setImageViewBitmap(R.id.imageViewId_WE, getFontBitmap(getApplicationContext(),DateEnglish, Color.WHITE,25));
			
			
			String strDate = objMalDate.GetMalDate(calToday.get(Calendar.YEAR),(calToday.get(Calendar.MONTH))+ 1, calToday.get(Calendar.DAY_OF_MONTH), true);

			// The date string must contain at least three space-separated words, or indexing
			// arrDate throws.
			String[] arrDate = strDate.split(" ");
			remoteViews.setImageViewBitmap(R.id.imageViewId_ME,
					getFontBitmap(getApplicationContext(),arrDate[0]+"   "+arrDate[1], Color.YELLOW,27));
				remoteViews.setTextViewText(R.id.textViewid_maDate,arrDate[2]);
				

			ComponentName componentName = new ComponentName(this,
					WidgetProviderhome.class);
			AppWidgetManager.getInstance(this).updateAppWidget(componentName,
					remoteViews);

	       
    }
    
    //===========Bitmap=========
        public static Bitmap getFontBitmap(Context context, String text, int color, float fontSizeDP) {
        // The width is the measured text plus a pad of one ninth of the font size on each side,
        // and the height is the font size divided by 0.75. For example, 25 dp at density 2 gives
        // 50 px, pad 5 and height 66. With the baseline at y 50, 16 px remain below for
        // descenders.
        int fontSizePX = convertDiptoPix(context, fontSizeDP);
        int pad = (fontSizePX / 9);
        Paint paint = new Paint();
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),objConstants.TYPEFACE_XY());
        paint.setAntiAlias(true);
        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextSize(fontSizePX);

        int textWidth = (int) (pad + paint.measureText(text) + pad);
        int height = (int) (fontSizePX / 0.75);

        Bitmap bitmap = Bitmap.createBitmap(textWidth, height, Bitmap.Config.ARGB_4444);
        Canvas canvasText = new Canvas(bitmap);

        canvasText.drawText(text, pad, fontSizePX, paint);

        return bitmap;
    }

    public static int convertDiptoPix(Context context, float dip) {
        // Converts dp to pixels with the screen's display metrics, truncating any fraction.
        return(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
    
	@Override
	public IBinder onBind(Intent arg0) {
		// Binding is not supported; the service only runs through start requests.
		return null;
	}
}
