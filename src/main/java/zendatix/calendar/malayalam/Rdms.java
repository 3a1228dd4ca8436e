package zendatix.calendar.malayalam;

import java.text.DecimalFormat;

public class Rdms {
	/**
	 * Formats an arc through Dms: form "D" gives degrees, "DM" degrees and minutes, and "DMS" or
	 * any other form degrees, minutes and seconds, joined by ":". With max360 the arc is first
	 * reduced below 360. An arc of 6.6725 with "DMS" gives "06:40:21".
	 */
	public String rdms(double dblArc, String strForm, boolean max360)
	{
		Dms obDMS = new Dms();
		int dots = 3;

		if ("D".equals(strForm)) {
			dots = 1;
		}
		else if ("DM".equals(strForm)) {
			dots = 2;
		}

		return obDMS.dms(dblArc, max360 ? 360 : 0, ":", dots);
	}

	public String customFormat(int value, String pattern)
	{
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		String output = myFormatter.format(value);
		return output;
	}
}
