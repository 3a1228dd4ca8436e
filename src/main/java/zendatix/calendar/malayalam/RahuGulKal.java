/*
 * Formats a Date as a 24-hour clock string, with or without seconds.
 */
package zendatix.calendar.malayalam;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RahuGulKal {
	/**
	 * Wall-clock time of a date in 24-hour form: "HH:mm" for form "HM", "HH:mm:ss" for "HMS" or
	 * any other form. 14:05:09 gives "14:05" and "14:05:09".
	 */
	public String dateToHMS(Date dtTime, String strForm)
	{
		String strPattern = "HH:mm:ss";

		if ("HM".equals(strForm)) {
			strPattern = "HH:mm";
		}

		// A new formatter is built per call. It uses the device's default time zone and locale.
		SimpleDateFormat objFormat = new SimpleDateFormat(strPattern);
		return objFormat.format(dtTime);
	}
}
