/*
 * A JUnit rule that switches the JVM's default zone to Asia/Kolkata before each test and puts the
 * saved zone back afterwards. Parsed dates and the app's day reckoning then share one zone.
 */
package zendatix.calendar.malayalam;

import java.util.TimeZone;

import org.junit.rules.ExternalResource;

/**
 * Runs a test in India's zone, whose wall clock the app's charts and Malayalam days read (it has
 * no daylight saving), and gives the default zone back afterwards.
 */
public class KeralaTime extends ExternalResource {

	private TimeZone saved;

	@Override
	protected void before() {
		// Saved first, so that after restores whatever zone the runner had.
		saved = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
	}

	@Override
	protected void after() {
		TimeZone.setDefault(saved);
	}
}
