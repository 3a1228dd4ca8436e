/*
 * Works out a chart's thithi and karanam numbers from how far the Moon's longitude is ahead of the
 * Sun's, and turns the karanam number into a display name. Both numbers use the same Elongation
 * helper and only differ in the span they divide by: 12 degrees for a thithi, 6 for a karanam.
 * GetKaranamName maps the number to a string id and asks Getastrostring for the text in the
 * language that Constants reports.
 */
package zendatix.calendar.malayalam;

/**
 * Thithi and karanam numbers of a chart from the Moon's elongation from the Sun, and the
 * karanam's display name.
 */
public class Getkarananame {

	Getastrostring objGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();

	/**
	 * The seven moving karanams, Bava to Vishti, which karanam numbers 2..57 run through eight
	 * times. Number 1 is Kimstughna, and 58, 59 and 60 are Shakuni, Chatushpada and Naga.
	 */
	private static final int[] intMovingKaranams = { Getastrostring.a1544, Getastrostring.a1545,
			Getastrostring.a1546, Getastrostring.a1547, Getastrostring.a1548,
			Getastrostring.a1549, Getastrostring.a1550 };

	/**
	 * Thithi 1..30 as in Nak_Thiti_Changes: ceil((Moon - Sun) / 12), with 30 added to a value of
	 * 0 or less. An elongation of 100 degrees is thithi 9, and Moon equal to Sun gives 30.
	 */
	public int GetThithiNumber(ComputeAChart.Chart objChart) {
		// Elongation is not wrapped, so a negative arc is folded back here. Moon 10 and Sun 350
		// give -340 / 12 = -28.33, ceil -28, plus 30 is 2, the same as a 20 degree lead.
		int intThithi = (int) Math.ceil(Elongation(objChart) / 12);
		if (intThithi <= 0) {
			intThithi = intThithi + 30;
		}
		return intThithi;
	}

	/**
	 * Name of the chart's karanam in the configured language. includeHeader puts the a1541 label
	 * and ":" first, as Getthithi does for the thithi, and forCell picks the short code.
	 */
	public String GetKaranamName(ComputeAChart.Chart objChart,
			boolean includeHeader, boolean forCell) {
		int intId;
		// Karanam 1..60 as in Nak_Thiti_Changes: ceil((Moon - Sun) / 6), with 60 added to a
		// value of 0 or less. An elongation of 20 degrees is karanam 4.
		int intKaranam = (int) Math.ceil(Elongation(objChart) / 6);
		// Moon 10 and Sun 350 give -340 / 6 = -56.67, ceil -56, plus 60 is 4, matching the 20
		// degree case.
		if (intKaranam <= 0) {
			intKaranam = intKaranam + 60;
		}

		if (intKaranam == 1) {
			intId = Getastrostring.a1543;
		} else if (intKaranam <= 57) {
			// 2 is Bava, 8 is Vishti, 9 is Bava again, and 57 is the eighth Vishti.
			intId = intMovingKaranams[(intKaranam - 2) % 7];
		} else if (intKaranam == 58) {
			intId = Getastrostring.a1551;
		} else if (intKaranam == 59) {
			intId = Getastrostring.a1552;
		} else {
			// After the wrap above, this branch is the karanam numbered 60.
			intId = Getastrostring.a1553;
		}

		// The language is read on every call, so a language change shows up on the next name
		// without rebuilding this object.
		String strName = objGetastrostring.GetAstroString(intId,
				forCell ? Constants.Retcode : Constants.Retfull,
				objConstants.strLanguageToBeUsed());

		if (includeHeader) {
			strName = objGetastrostring.GetAstroString(Getastrostring.a1541,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ ": " + strName;
		}
		return strName;
	}

	// Moon's longitude minus the Sun's, between -360 and 360.
	private double Elongation(ComputeAChart.Chart objChart) {
		return objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
				- objChart.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude;
	}
}
