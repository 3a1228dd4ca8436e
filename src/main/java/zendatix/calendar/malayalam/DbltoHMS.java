package zendatix.calendar.malayalam;

public class DbltoHMS {
	// Formats decimal hours as hh, hh:mm or hh:mm:ss depending on dots.

	public String dblToHMS(double dblHours, boolean max24, int dots)
	{
		Dms obDMS = new Dms();

		// Any dots outside 1..3, including 0, becomes 3.
		if (dots == 0 || (dots <= 0 || dots > 3))
			dots = 3;

		String strReturn = "";
		int intHours = (int) (dblHours);
		// For 2.5125 h: 2 h, 30.75 min gives 30 min, then 45 s, printed as "02:30:45".
		double modHourRemainder = (dblHours - intHours) * 60;

		int intMinutes = (int) modHourRemainder;

		double modMinuteRemainder = (modHourRemainder - intMinutes) * 60;
		// Seconds are rounded, and a rounded 60 carries into the minutes and on into the hours.
		int intSeconds = (int) Math.round(modMinuteRemainder);
		if (intSeconds == 60) {
			intSeconds = 0;
			intMinutes++;
		}
		if (intMinutes == 60) {
			intMinutes = 0;
			intHours++;
		}

		if (dots >= 1) {
			strReturn += obDMS.customFormat(intHours, "00");
		}

		if (dots >= 2) {
			strReturn += ":" + obDMS.customFormat(intMinutes, "00");
		}

		if (dots >= 3) {
			strReturn += ":" + obDMS.customFormat((intSeconds), "00");
		}

		return strReturn;

	}

	public String dblToNK(double dblHours, boolean max24, int dots)
	{
		Dms obDMS = new Dms();
		// Converts hours to nazhika (2.5 per hour) and vinazhika (60 per nazhika).

		double dblNazhikaForMod = dblHours * (60.0 / 24);
		// 6 h gives 15 nazhika and 0 vinazhika, printed as "15", the a111 unit, ":00", the a112 unit.
		double dblNazhika = dblHours * (60.0 / 24);

		double dblVinazhika = dblMod(dblNazhikaForMod, 1) * 60;

		dblMod(dblVinazhika, 1);
		Getastrostring objClassGetAstroString = new Getastrostring();

		Constants objConstants = new Constants();
		String strNazhikaUnit = objClassGetAstroString.GetAstroString(
				Getastrostring.a111, Constants.Retcode,
				objConstants.strLanguageToBeUsed());
		String strVinazhikaUnit = objClassGetAstroString.GetAstroString(
				Getastrostring.a112, Constants.Retcode,
				objConstants.strLanguageToBeUsed());

		String strReturn = obDMS.customFormat((int) dblNazhika, "00") + strNazhikaUnit + ":"
				+ obDMS.customFormat((int) dblVinazhika, "00") + strVinazhikaUnit;

		return strReturn;
	}

	/**
	 * Absolute remainder after truncating the quotient toward zero, so dblMod(7.5, 2) = 1.5. A
	 * divisor of 0 returns 0.
	 */
	public double dblMod(double dblVal, double dblDivisor)
	{
		if (dblDivisor != 0)
			return Math.abs((dblVal - ((int) ((dblVal / dblDivisor)) * dblDivisor)));
		else
			return 0;
	}
}
