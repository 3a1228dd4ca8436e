package zendatix.calendar.malayalam;

import java.text.DecimalFormat;

import swisseph.SMath;

public class Dms {
	/**
	 * Formats an arc as degrees, minutes and seconds joined by strSeparator, with a leading "-" for
	 * negative input.
	 */
	public String dms(double dblArc, long lngModulus, String strSeparator, int dots)
	{

		String strTmp = "";

		if (strSeparator == null) {
			strSeparator = ":";
		}

		if (dots == 0) {
			dots = 3;
		}
		if (dots < 1 || dots > 3) {
			dots = 3;
		}

		if (dblArc < 0)
			strTmp = "-";

		dblArc = Math.abs(dblArc);

		// reduce the arc modulo lngModulus when a positive modulus is given
		if (lngModulus > 0)
			dblArc -= (int) (dblArc / lngModulus) * lngModulus;
		int intDeg = (int) SMath.floor(dblArc);
		dblArc = (dblArc - intDeg) * 60;
		// With seconds hidden (dots <= 2) minutes are rounded, otherwise floored. 10.5083 gives
		// 10, 30 and 30, printed as "10:30:30".
		int intMin = (int) ((dots <= 2) ? Math.round(dblArc) : (int) SMath.floor(dblArc));
		dblArc = (dblArc - intMin) * 60;
		int intSec = (int) Math.round(dblArc);
		// A rounded 60 carries into the next part, so 10.99999 gives "11:00:00".
		if (intSec == 60) {
			intSec = 0;
			intMin++;
		}
		if (intMin == 60) {
			intMin = 0;
			intDeg++;
		}

		// A reference comparison, so it matches only the same " " literal. This branch overwrites
		// strTmp, so no sign, padding or dots apply.
		if (strSeparator == " ") {
			strTmp = "" + intDeg + " " + intMin + " " + intSec;
		}
		else {
			strTmp += "" + customFormat(intDeg, "00");
			if (dots > 1) {
				strTmp += strSeparator + customFormat(intMin, "00");
			}
			if (dots > 2) {
				strTmp += strSeparator + customFormat(intSec, "00");
			}
		}

		return strTmp;
	}

	public String customFormat(int value, String pattern)
	{
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(value);
	}
}
