/*
 * Builds month labels. retMalaMonth parses the date string that GetMalDate returns for the first
 * day of a Calendar month and turns it into a year followed by one month name or two. MonthName,
 * MonthNameEglish and MonthNameWee each map a small integer to a full-form string from
 * Getastrostring in the configured language. retMalaMonth relies on MonthName for both the
 * starting month and the following month.
 */
package zendatix.calendar.malayalam;

import java.util.Calendar;

public class MonthValueReturn {

	/**
	 * Each instance creates its own helper objects; objGetMalDate supplies the string that
	 * retMalaMonth parses.
	 */
	Getastrostring objGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();
	GetMalDate objGetMalDate = new GetMalDate();

	/**
	 * Returns either "year name" or "year name - name" for the month held in c.
	 */
	public String retMalaMonth(Calendar c) {

		// Calendar.MONTH counts from zero, hence the +1; the date asked for is always day 1 of
		// that month.
		String strMalDate = objGetMalDate.GetMalDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1, false);
		String retMonth = "";
		// The string must hold at least four space-separated fields, with fields one, two and four
		// being integers, or the parsing below throws; field three is never read.
		String[] strMalDateFields = strMalDate.split(" ");

		int intYear = Integer.parseInt(strMalDateFields[0]);
		int intMalMonth = Integer .parseInt(strMalDateFields[1]);
		int changeDay = Integer .parseInt(strMalDateFields[3]);
		int day;
		retMonth = (intYear + " " + MonthName(intMalMonth));
		int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		// changeDay is tested against every value from 0 to maxDay inclusive, so at most one
		// suffix is added, and none when changeDay lies outside that range. Example: fields 1199,
		// 5, x, 17 in a 31-day month give "1199 <name of 5> - <name of 6>".
		for (day = 0; day <= maxDay; day++) {
			if (changeDay == day) {
				// Month 12 rolls over to month 1 and the suffix carries the next year, giving
				// "1199 <name of 12> - 1200 <name of 1>".
				if (intMalMonth == 12)
					retMonth += " - " + (intYear + 1) + " " + MonthName(1);
				else
					retMonth += " - " + MonthName(intMalMonth + 1);
			}
		}

		return retMonth;
	}

	/**
	 * Maps 1 to 8 onto keys a37 to a44 and 9 to 12 onto a33 to a36, so key order differs from
	 * month order. Any other number returns an empty string.
	 */
	public String MonthName(int intMonth) {

		String retStr = "";

		switch (intMonth) {
		case 1:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a37,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 2:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a38,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 3:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a39,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 4:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a40,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 5:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a41,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 6:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a42,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 7:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a43,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 8:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a44,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 9:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a33,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 10:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a34,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 11:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a35,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 12:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a36,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		}
		return retStr;
	}

	/**
	 * Maps 1 to 12 straight onto keys a64 to a75; any other number gives an empty string.
	 */
	public String MonthNameEglish(int intMonth) {

		String retStr = "";

		switch (intMonth) {
		case 1:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a64,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 2:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a65,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 3:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a66,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 4:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a67,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 5:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a68,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 6:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a69,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 7:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a70,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 8:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a71,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 9:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a72,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 10:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a73,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 11:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a74,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 12:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a75,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		}
		return retStr;
	}

	/**
	 * Accepts 1 to 7, mapped onto keys a57 to a63; anything else, including 0, gives an empty
	 * string.
	 */
	public String MonthNameWee(int intMonth) {

		String retStr = "";

		switch (intMonth) {
		case 1:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a57,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 2:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a58,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 3:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a59,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 4:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a60,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 5:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a61,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 6:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a62,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		case 7:
			retStr = 
					objGetastrostring.GetAstroString(
							Getastrostring.a63,
							Constants.Retfull, objConstants
									.strLanguageToBeUsed());
			break;
		}
		return retStr;
	}

}
