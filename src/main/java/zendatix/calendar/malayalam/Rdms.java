/*
 * Picks how many degree, minute and second fields to show from a form code, then hands the arc to
 * the inherited dms.
 */
package zendatix.calendar.malayalam;

public class Rdms extends Dms {
	/**
	 * Formats an arc through Dms: form "D" gives degrees, "DM" degrees and minutes, and "DMS" or
	 * any other form degrees, minutes and seconds, joined by ":". With max360 the arc is first
	 * reduced below 360. An arc of 6.6725 with "DMS" gives "06:40:21".
	 */
	public String rdms(double dblArc, String strForm, boolean max360)
	{
		int dots = 3;

		if ("D".equals(strForm)) {
			dots = 1;
		}
		else if ("DM".equals(strForm)) {
			dots = 2;
		}

		// The third dms argument is the separator and the fourth is the field count chosen above.
		return dms(dblArc, max360 ? 360 : 0, ":", dots);
	}
}
