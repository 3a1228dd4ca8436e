/*
 * Checks GetNakshathra's star for a sidereal Moon longitude at exact star boundaries, at 0°, and
 * against a computed chart at the moment Nak_Thiti_Changes.GetNextStar reports. It also checks
 * that Getplanetname and Getganam match the language by its text. The boundary tests build a Chart
 * by hand with only the Moon set, so no ephemeris runs. The search test computes the Moon at
 * sunrise, one second before the found change, and at the change itself.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class GetNakshathraTest {

	// A chart as the screens read it, with only the Moon's longitude set.
	private static ComputeAChart.Chart chartWithMoonAt(double dblLongitude) {
		// Other planets stay unset; only the Moon's slot is filled.
		ComputeAChart objComputeAChart = new ComputeAChart();
		ComputeAChart.Chart objChart = objComputeAChart.new Chart();
		ComputeAChart.Planet objMoon = objComputeAChart.new Planet();
		objMoon.Longitude = dblLongitude;
		objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()] = objMoon;
		return objChart;
	}

	private static String starOf(double dblLongitude, boolean IsShort, String strLanguage) {
		ComputeAChart.Chart objChart = chartWithMoonAt(dblLongitude);
		// The longitude is read back from the chart, as the screens read it.
		return new GetNakshathra().GetNakshathra(
				objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude,
				IsShort, strLanguage);
	}

	@Test
	public void starChangesAtItsBoundary() {
		// Karthika, star 3, ends at 3 x 13°20' = 40°; Rohini, star 4, follows.
		assertEquals("Karthika", starOf(40.0, false, Constants.strLanguageEnglish));
		// A longitude exactly on a boundary stays in the earlier star, and one microdegree more
		// moves on. This matches taking the star as the ceiling of longitude / 13.333: 40 gives 3,
		// and 40.000001 gives 4.
		assertEquals("Rohini", starOf(40.000001, false, Constants.strLanguageEnglish));
		assertEquals("കാർത്തിക", starOf(40.0, false, Constants.strLanguageMalayalam));
		assertEquals("രോ", starOf(40.000001, true, Constants.strLanguageMalayalam));
	}

	@Test
	public void zeroBelongsToRevathi() {
		// Revathi, star 27, ends at 360°, which is 0°; Aswathi, star 1, follows.
		assertEquals("Revathi", starOf(0.0, false, Constants.strLanguageEnglish));
		// By the same ceiling, 0° gives 0, which wraps to the 27th star rather than the 1st.
		assertEquals("Aswathi", starOf(0.000001, false, Constants.strLanguageEnglish));
	}

	// Moon's longitude at a moment and place, computed as RahuGulika's ChartObjectfn does.
	private static double moonAt(Date dtMoment, ComputeAChart.Place objPlace) throws Exception {
		ComputeAChart objComputeAChart = new ComputeAChart();
		ComputeAChart.Chart objChart = objComputeAChart.new Chart();
		// The Moon gets its own fresh ComputeAChart with that instance's default flags, ayanamsa
		// and longitude type.
		objComputeAChart.ComputeAPlanet(dtMoment, objPlace, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, objChart, ComputeAChart.AstroPlanets.Moon,
				objComputeAChart.gblLogitudeTypeUsed);
		return objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude;
	}

	@Test
	public void starOfAComputedChartChangesWhereTheSearchSays() throws Exception {
		ComputeAChart objComputeAChart = new ComputeAChart();
		// RahuGulika's default place, Ernakulam.
		ComputeAChart.Place objPlace = objComputeAChart.new Place();
		objPlace.Latitude = 10;
		objPlace.Longitude = 76.25;
		objPlace.TimeZone = 5.5;
		// The rise search starts from DateSerial's date for 17 August 2024, at this place.
		Date dtSunrise = objComputeAChart.RiseSet(objComputeAChart.DateSerial(2024, 8, 17), 0,
				ComputeAChart.intGetRise, objPlace);
		Date dtChange = new Nak_Thiti_Changes().GetNextStar(
				ComputeAChart.AstroPlanets.Moon.getValue(), dtSunrise, objPlace,
				objComputeAChart.gblLogitudeTypeUsed);
		GetNakshathra objGetNakshathra = new GetNakshathra();
		// At sunrise on 17 August 2024 the Moon is in Pooradam (star 20); it passes into
		// Uthradam (star 21) later that day, and GetNextStar gives Uthradam's first second.
		assertEquals("Pooradam", objGetNakshathra.GetNakshathra(
				moonAt(dtSunrise, objPlace), false, Constants.strLanguageEnglish));
		// One second before the change the Moon is still in the old star, and at the change it is
		// in the new one. So GetNextStar's result falls within the first second of the new star.
		assertEquals("Pooradam", objGetNakshathra.GetNakshathra(
				moonAt(new Date(dtChange.getTime() - 1000), objPlace), false,
				Constants.strLanguageEnglish));
		assertEquals("Uthradam", objGetNakshathra.GetNakshathra(
				moonAt(dtChange, objPlace), false, Constants.strLanguageEnglish));
	}

	@Test
	public void languageIsMatchedByItsText() {
		// A language read at run time is an equal string, not the constant itself.
		String strEnglish = new String(Constants.strLanguageEnglish);
		assertEquals("Sun", new Getplanetname().GetPlanetName(
				ComputeAChart.AstroPlanets.Sun.getValue(), Constants.Retfull, strEnglish));
		assertEquals("2y 3m 0d", new Getplanetname().YearsToYMD(2.25, strEnglish));
		// Aswathi, star 1, is in the first member list of GetGanam.
		assertEquals("Deva ganam", new Getganam().GetGanam(5.0, strEnglish));
	}
}
