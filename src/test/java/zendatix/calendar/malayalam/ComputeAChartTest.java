/*
 * Checks ComputeAChart's astronomy at one place, Ernakulam, which setUp rebuilds before every test
 * so no state carries from one test to the next. It covers rise and set times, Sun and Moon
 * longitudes and the ayanamsa at published moments, node declinations, and the rounding of hour
 * and degree strings. The helper sunAndMoon fills one Chart with one ComputeAPlanet call per body,
 * the way the day screen does. The later tests drive the searches in Nak_Thiti_Changes and Transit
 * with the same Place. Dates are parsed in the default zone, which the KeralaTime rule sets, so
 * every literal time here is IST wall-clock time.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * Sunrise, sunset and Sun/Moon longitudes through ComputeAChart, called the way the day screen
 * calls it, and the searches of Nak_Thiti_Changes and Transit built on it, checked against values
 * worked out from published almanac facts.
 */
public class ComputeAChartTest {

    // DateTimeToUT reads Date fields in the JVM default zone, so it must match Place.TimeZone.
    @Rule
    public final KeralaTime zone = new KeralaTime();

    private ComputeAChart chartMaker;
    private ComputeAChart.Place ernakulam;
    private SimpleDateFormat format;

    @Before
    public void setUp() {
        // The format has no zone of its own, so it parses in the default zone the rule has set;
        // this is why the literal times below are IST and not UT.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        chartMaker = new ComputeAChart();
        // Place and Chart are inner classes, so they are built through an existing ComputeAChart
        // with the qualified new.
        ernakulam = chartMaker.new Place();
        ernakulam.Name = "Ernakulam";
        // Degrees are decimal, north and east are positive, and the zone is given in hours ahead
        // of UT: 76.25 is 76°15' E, and 5.5 is UTC+5:30.
        ernakulam.Latitude = 10.0;
        ernakulam.Longitude = 76.25;
        ernakulam.TimeZone = 5.5;
    }

    private ComputeAChart.Chart sunAndMoon(Date when) throws Exception {
        ComputeAChart.Chart chart = chartMaker.new Chart();
        // Each body gets a fresh ComputeAChart, but every result goes into the same chart at its
        // AstroPlanets index. The ephemeris flags, ayanamsa type and longitude type are that fresh
        // instance's defaults.
        for (ComputeAChart.AstroPlanets body : new ComputeAChart.AstroPlanets[] {
                ComputeAChart.AstroPlanets.Sun, ComputeAChart.AstroPlanets.Moon}) {
            ComputeAChart c = new ComputeAChart();
            c.ComputeAPlanet(when, ernakulam, c.ephFlags, c.gblAyanType, chart, body,
                    c.gblLogitudeTypeUsed);
        }
        return chart;
    }

    /**
     * Returns the signed difference a minus b in minutes, keeping fractions; for example, 90 000
     * ms apart gives 1.5.
     */
    private static double minutesBetween(Date a, Date b) {
        return (a.getTime() - b.getTime()) / 60000.0;
    }

    @Test
    public void sunriseAndSunsetAtErnakulamOnMarchEquinoxDay() throws Exception {
        Date midnight = format.parse("2024-03-20 00:00:00");
        // Both searches start from the same local midnight, and only the rise/set selector differs
        // between them.
        Date rise = chartMaker.RiseSet(midnight, 0, ComputeAChart.intGetRise, ernakulam);
        Date set = chartMaker.RiseSet(midnight, 0, ComputeAChart.intGetSet, ernakulam);
        // Almanac, 2024-03-20: Sun's declination ~0 deg and equation of time -7.4 min, so the
        // centre crosses the true horizon 6 h either side of 12:25 IST (local mean noon at
        // 76.25 E) + 7.4 min: 06:32:26 and 18:32:26 IST.
        assertEquals(0, minutesBetween(rise, format.parse("2024-03-20 06:32:26")), 2.0);
        // The tolerance is in minutes, because minutesBetween returns minutes.
        assertEquals(0, minutesBetween(set, format.parse("2024-03-20 18:32:26")), 2.0);
    }

    @Test
    public void moonMeetsSunAtPublishedNewMoon() throws Exception {
        // Published new moon (day of the total solar eclipse): 2024-04-08 18:21 UT = 23:51 IST.
        ComputeAChart.Chart chart = sunAndMoon(format.parse("2024-04-08 23:51:00"));
        double elongation = chart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
                - chart.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude;
        // Wraps the difference into [-180, 180). Adding 540 after Java's sign-keeping % keeps the
        // value positive. For example, Moon at 0.02 and Sun at 359.99 give -359.97, which becomes
        // 180.03 after +540 and %360, and then 0.03.
        elongation = ((elongation % 360) + 540) % 360 - 180;
        assertEquals(0, elongation, 0.05);
    }

    @Test
    public void sunAtPublishedMarchEquinoxIsMinusLahiriAyanamsa() throws Exception {
        // Published March equinox: 2024-03-20 03:06 UT = 08:36 IST.
        ComputeAChart.Chart chart = sunAndMoon(format.parse("2024-03-20 08:36:00"));
        // Lahiri: 23d15'00.658" (with 16.8" nutation) on 1956-03-21, plus 68.00 years of
        // general precession at 50.286"/yr, gives a mean ayanamsa of 24.1953 deg.
        double lahiri = 24.1953;
        assertEquals(lahiri, chart.Ayanamsa, 0.01);
        // At the equinox the Sun's tropical longitude is 0, so its sidereal longitude is 360 minus
        // the ayanamsa, here 335.8047.
        assertEquals(360 - lahiri,
                chart.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude, 0.01);
    }

    @Test
    public void nodesAgreeBetweenTheFullChartAndItsRecomputes() throws Exception {
        Date when = format.parse("2024-05-20 06:00:00");
        ComputeAChart c = new ComputeAChart();
        ComputeAChart.Chart full = c.new Chart();
        // One call computes every body into full. The trailing 0 and Sex.none are passed as the
        // test gives them.
        c.ComputeAChart(when, ernakulam, c.ephFlags, c.gblAyanType, full, c.gblCalendarType,
                c.gblLogitudeTypeUsed, 0, ComputeAChart.Sex.none.getValue());
        ComputeAChart.Planet rahu = full.Planets[ComputeAChart.AstroPlanets.Rahu.getValue()];
        double node = rahu.Longitude;
        // A point on the ecliptic: sin(dec) = sin(obliquity) sin(tropical longitude).
        double tropical = Math.toRadians(rahu.Longitude + full.Ayanamsa);
        assertEquals(Math.toDegrees(Math.asin(Math.sin(Math.toRadians(23.436)) * Math.sin(tropical))),
                rahu.Declination, 0.05);
        // Kethu sits 180° from Rahu, and sin(x+180°) = -sin x, so its declination is the exact
        // negative.
        assertEquals(-rahu.Declination,
                full.Planets[ComputeAChart.AstroPlanets.Kethu.getValue()].Declination, 1e-9);

        // A chart holding only Rahu must give the same declination as the full chart to 1e-9. This
        // ties the one-body path to the full path.
        ComputeAChart.Chart one = c.new Chart();
        c.ComputeAPlanet(when, ernakulam, c.ephFlags, c.gblAyanType, one,
                ComputeAChart.AstroPlanets.Rahu, c.gblLogitudeTypeUsed);
        assertEquals(rahu.Declination, one.Planets[ComputeAChart.AstroPlanets.Rahu.getValue()].Declination, 1e-9);
        // ThriSpuda is recomputed into the already filled chart, and Rahu's longitude, read into
        // node beforehand, must come through unchanged.
        c.ComputeAPlanet(when, ernakulam, c.ephFlags, c.gblAyanType, full,
                ComputeAChart.AstroPlanets.ThriSpuda, c.gblLogitudeTypeUsed);
        assertEquals(node, full.Planets[ComputeAChart.AstroPlanets.Rahu.getValue()].Longitude, 1e-9);
    }

    @Test
    public void roundedSecondsCarryInDurationsAndArcs() {
        // 9.99999 h is 9 h 59 min 59.964 s, which rounds up to 10 h.
        assertEquals("10:00:00", new DbltoHMS().dblToHMS(9.99999, true, 3));
        // 10.99999° is 10° 59' 59.964", which rounds to 60" and carries through the minutes into
        // 11°.
        assertEquals("11:00:00", new Rdms().rdms(10.99999, "DMS", true));
        // In DM form, 10.9999° is 10° 59.994', which rounds to 60' and carries into the degree.
        assertEquals("11:00", new Rdms().rdms(10.9999, "DM", true));
    }

    @Test(timeout = 5000)
    public void nextMoudyamOfRahuReturnsTheStartDate() throws Exception {
        // Rahu is never in moudyam, so the search has nothing to find.
        Date start = format.parse("2024-03-20 08:36:00");
        // With nothing to find, the start date itself comes back. The 5000 ms timeout fails the
        // test if the search does not return.
        assertEquals(start, new Nak_Thiti_Changes().GetNextMoudyam(start,
                ComputeAChart.AstroPlanets.Rahu.getValue(), false, ernakulam,
                chartMaker.gblLogitudeTypeUsed));
    }

    @Test
    public void navamsaRasiOfALongitude() {
        // Nine navamsas of 3 deg 20' to a sign; Medam's start from Medam, Edavom's from Makaram.
        // So 1 deg is in Medam's first, Medam, and 45 deg in Edavom's fifth, Edavom.
        Nak_Thiti_Changes changes = new Nak_Thiti_Changes();
        assertEquals(ComputeAChart.Rasis.Medam.getValue(), changes.FindAmsakam(1.0));
        // 45° is 15° into Edavom, and 15 / 3.333 = 4.5, so it falls in the fifth navamsa. Counting
        // five signs from Makaram (Makaram, Kumbham, Meenam, Medam, Edavom) ends at Edavom.
        assertEquals(ComputeAChart.Rasis.Edavom.getValue(), changes.FindAmsakam(45.0));
    }

    @Test
    public void mercuryWasDirectBeforeItsRetrogradeOfApril2024() throws Exception {
        // Published station: 2024-04-01 22:14 UT, in sidereal Mesha, which Mercury keeps until
        // after 5 April; going back from then, its retrograde motion turns direct.
        assertEquals(Transit.StateChanges.RetrogradeToDirect, new Transit().GetPriorStateChange(
                ComputeAChart.AstroPlanets.Budhan.getValue(), format.parse("2024-04-05 12:00:00"),
                ernakulam, chartMaker.gblLogitudeTypeUsed));
    }

    @Test
    public void mercuryStationsAroundShortRetrogradeSpells() throws Exception {
        // Published stations around retrograde spells of about 20 days: direct on 2021-10-18
        // 15:17 UT (20:47 IST) and retrograde on 2024-11-26 02:42 UT (08:12 IST). On each start
        // date Mercury has just entered a sidereal sign.
        Transit transit = new Transit();
        int mercury = ComputeAChart.AstroPlanets.Budhan.getValue();
        // Both checks allow 60 minutes either way. The first searches back from late December
        // 2021, and the second searches forward from 30 October 2024.
        assertEquals(0, minutesBetween(transit.GetPrevDirectionChage(mercury,
                format.parse("2021-12-29 20:00:00"), ernakulam, chartMaker.gblLogitudeTypeUsed),
                format.parse("2021-10-18 20:47:00")), 60);
        assertEquals(0, minutesBetween(transit.GetNextDirectionChage(mercury,
                format.parse("2024-10-30 00:00:00"), ernakulam, chartMaker.gblLogitudeTypeUsed),
                format.parse("2024-11-26 08:12:00")), 60);
    }
}
