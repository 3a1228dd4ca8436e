/*
 * Works as a splash screen that decides which screen opens next. If the "firstcheck" preference in
 * the "firstcheck" file still holds "0", or was never stored, it starts Privacy with extra "value"
 * set to "1" and stays on the back stack. Otherwise it waits one second and opens CalendarMain.
 * isFirstTime only reads the preferences and never writes them.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

public class FlashMainActivity extends Activity {

    public SharedPreferences pref,Firstcheked;
    String Ifirst="0",Iflag="0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flash_main);
        if(isFirstTime())
        {
            Intent intentPrivacy=new Intent(FlashMainActivity.this,Privacy.class);
            intentPrivacy.putExtra("value","1");
            startActivity(intentPrivacy);

        }
        else
        {
            // The Handler is created on the main thread in onCreate, so run executes there after
            // 1000 ms. finish then removes the splash, so Back does not return to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent=new Intent(getApplicationContext(),CalendarMain.class);
                    startActivity(intent);
                    finish();
                }
            }, 1000);



        }


	}
    private boolean isFirstTime()
    {

        Firstcheked =getSharedPreferences("firstcheck", MODE_PRIVATE);
        Ifirst = Firstcheked.getString("firstcheck","0");

        pref =getSharedPreferences("flaginsert", MODE_PRIVATE);
        Iflag = pref.getString("flaginsert", "0");

        if (Ifirst.equals("0"))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.flash_main, menu);
		return true;
	}

}
