/*
 * Loads a font from the app's assets on the first getTypeface call and caches it in mFont, so
 * later calls return that same Typeface whatever name they pass.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

public class Myapplication extends Activity {
    public Typeface mFont;

    public Typeface getTypeface(Context c, final String strFontName) {
        if (mFont == null) {
            mFont = Typeface.createFromAsset(c.getAssets(), strFontName);
        }

        return mFont;
    }
}
