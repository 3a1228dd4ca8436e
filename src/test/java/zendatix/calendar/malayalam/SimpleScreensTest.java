/*
 * Builds the two simple screens and compares the text their layouts show with fixed strings.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The about screen and the date-time entry screen open and show their layouts.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleScreensTest {

	private static String shownText(Activity screen) {
		// The content frame holds the inflated layout as its first child; the cast fails unless
		// that outermost view is a TextView.
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}

	@Test
	public void aboutShowsTheAppName() {
		assertEquals("Malayalam Calendar", shownText(Robolectric.buildActivity(Aboutrosesoft.class).setup().get()));
	}

	@Test
	public void dateTimeEntryShowsItsLayout() {
		assertEquals("Date and time", shownText(Robolectric.buildActivity(EnterDateTimeDetails.class).setup().get()));
	}
}
