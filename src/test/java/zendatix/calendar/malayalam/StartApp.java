/*
 * Walks the first-run path by replaying each started intent: open() lets the main looper run for a
 * second, takes the next intent the app started and builds that activity from it, and save() draws
 * the screen's window into a PNG. The order matters, as each step reads the intent the previous
 * screen started; a screen that starts nothing leaves the queue empty and open() fails on the null
 * intent. Native graphics mode and the fixed screen size give real pixels and a window of non-zero
 * size, which Bitmap.createBitmap needs.
 */
package zendatix.calendar.malayalam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would on its first run: the launcher opens FlashMainActivity, Privacy's
 * Agree opens CalendarMain, and a tap on today opens the day screen. Each screen shown is saved as
 * target/screens/N-name.png. Run it by name: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void start() throws Exception {
		// The launch intent comes from the manifest's launcher entry, as the home screen would
		// send it.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		save(Robolectric.buildActivity(FlashMainActivity.class, launch).setup().get(), "1-flash");

		Activity privacy = save(open(), "2-privacy");
		privacy.findViewById(R.id.buttonId_Agree).performClick();

		Activity month = save(open(), "3-calendar");
		GridView grid = (GridView) month.findViewById(R.id.gridviewId_Calendar);
		CalendarAdapter days = (CalendarAdapter) grid.getAdapter();
		// Compared as text with days[i][0], the day label of cell i.
		String today = "" + Calendar.getInstance().get(Calendar.DATE);
		for (int i = 0; i < days.getCount(); i++) {
			if (days.days[i][0].equals(today)) {
				grid.performItemClick(grid.getChildAt(i), i, i);
			}
		}
		save(open(), "4-day");
	}

	/** Starts the screen the app asked for, with the intent it sent. */
	private Activity open() throws Exception {
		// idleFor moves the paused looper's clock a second ahead, so tasks the screen posted with
		// a delay of up to a second run and can start the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent = shadowOf(app).getNextStartedActivity();
		// The class name in the intent picks the activity to build; asSubclass throws
		// ClassCastException if it is not an Activity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Activity save(Activity screen, String name) throws Exception {
		// Runs pending work so layout has given the decor view its size before it is drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View root = screen.getWindow().getDecorView();
		// A window of zero width or height would make createBitmap throw IllegalArgumentException.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File file = new File("target/screens", name + ".png");
		// mkdirs creates target/screens on first use and does nothing once it exists.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument is ignored.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file + " (" + screen.getClass().getSimpleName() + ")");
		return screen;
	}
}
