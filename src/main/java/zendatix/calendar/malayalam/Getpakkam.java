/*
 * Decides which half of the lunar month a chart falls in and returns its name, with an optional
 * label in front.
 */
package zendatix.calendar.malayalam;

/**
 * Fortnight (pakkam) of a chart from the Moon's elongation from the Sun.
 */
public class Getpakkam {

	Getastrostring objGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();

	/**
	 * Shukla paksha (a318) while the Moon is less than 180 degrees ahead of the Sun, Krishna
	 * paksha (a317) from 180 degrees on, in the configured language. includeHeader puts the a1542
	 * label and ":" first. Moon 100, Sun 350 is 110 degrees ahead, so Shukla paksha.
	 */
	public String GetPakkamName(ComputeAChart.Chart objChart, boolean includeHeader) {
		// Moon's longitude minus the Sun's, brought into 0..360
		double dblElongation = (
				objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
				- objChart.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude) % 360;
		// Java's % keeps the sign of the left side. Moon 100 and Sun 350 give -250 % 360 = -250,
		// and adding 360 makes it 110.
		if (dblElongation < 0) {
			dblElongation = dblElongation + 360;
		}

		// Exactly 180 degrees already counts as Krishna paksha.
		String strName = objGetastrostring.GetAstroString(
				dblElongation < 180 ? Getastrostring.a318 : Getastrostring.a317,
				Constants.Retfull, objConstants.strLanguageToBeUsed());

		if (includeHeader) {
			strName = objGetastrostring.GetAstroString(Getastrostring.a1542,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ ": " + strName;
		}
		return strName;
	}
}
