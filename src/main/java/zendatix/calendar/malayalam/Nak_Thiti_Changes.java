/*
 * Finds the instant at which a value derived from computed longitudes changes: a body's star, the
 * Moon–Sun thiti, karanam and yoga numbers, a body's amsakam and its moudyam state, plus rise and
 * set times and set angles from the Sun to the Ascendant. The change searches compute positions at
 * Date into a fresh local Chart through the shared ComputeAChart and reduce them to an integer
 * label. They step by a coarse interval until the label differs, halve the step back and forth to
 * close in, and finish with a one-second walk. Except for the amsakam pair, the position searches
 * read ephFlags and gblAyanType from the shared ComputeAChart.
 */
package zendatix.calendar.malayalam;

import java.text.ParseException;
import java.util.Date;

import zendatix.calendar.malayalam.ComputeAChart.AstroPlanets;
import zendatix.calendar.malayalam.ComputeAChart.Chart;
import zendatix.calendar.malayalam.ComputeAChart.LongitudeTypes;
import zendatix.calendar.malayalam.ComputeAChart.Place;
import zendatix.calendar.malayalam.ComputeAChart.Rasis;
import zendatix.calendar.malayalam.ComputeAChart.TimeUnits;
import zendatix.calendar.malayalam.ComputeAChart.dates;
import zendatix.calendar.malayalam.Transit.CyclicallyBetween;

/**
 * Holds no state of its own beyond the two helper objects. Each search builds its own Chart, so
 * calls share no intermediate positions, but every position, date and rise/set call goes through
 * the single objComputeAChart held here.
 */
public class Nak_Thiti_Changes {
	/**
	 * Shared engine for positions, date arithmetic and rise/set times. Each method's Chart is
	 * created as objComputeAChart.new Chart(), so it is tied to this instance, and changes to its
	 * ephFlags or gblAyanType affect later searches.
	 */
	ComputeAChart objComputeAChart = new ComputeAChart();
	/**
	 * Used only by GetPrevStar and GetNextStar, to turn a longitude into a star id.
	 */
	Getganam objGetganam = new Getganam();

	/**
	 * Searches back from Date for the edge of the star the body occupies at Date. The id picks
	 * both the AstroPlanets value, through IdtoAstroplanets, and the Planets slot that is read, so
	 * the two numberings must line up. LonType is passed through to ComputeAPlanet unchanged.
	 */
	public Date GetPrevStar(int Planetid, Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {
		// Coarse backward step in seconds. Ids missing from the switch keep 0, which ends the
		// bisection after one pass at Date itself and leaves the whole search to the one-second
		// walk at the end.
		int PrevTimeVal = 0;
		// Fresh Chart per call; ComputeAPlanet fills one body at a time, and only
		// Planets[Planetid] is read from it.
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();
		Date XYTemp, XYTempEnd;

		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planetid), LonType);

		// Step sizes in seconds: 31536000 is 365 days, 2160000 is 25 days, 2073600 is 24 days,
		// 1036800 is 12 days, 15552000 is 180 days, 12960000 is 150 days, 259200 is 3 days, 43200
		// is 12 hours and 3600 is one hour. Only inequality with StartStar is tested, so a step
		// that lands two stars away still counts as a change.
		switch (Planetid) {
		case 9:
		case 10:
			PrevTimeVal = 31536000;
			break;
		case 0:
			PrevTimeVal = 2160000;
			break;
		case 2:
		case 7:
			PrevTimeVal = 1036800;
			break;
		case 4:
			PrevTimeVal = 2073600;
			break;
		case 1:
		case 21:
			PrevTimeVal = 3600;
			break;
		case 3:
			PrevTimeVal = 43200;
			break;
		case 5:
			PrevTimeVal = 259200;
			break;
		case 6:
		case 8:
			PrevTimeVal = 15552000;
			break;
		case 12:
		case 13:
		case 14:
			PrevTimeVal = 12960000;
			break;
		case 11:
			PrevTimeVal = 3600;
			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			PrevTimeVal = 1036800;
			break;
		case 20:
		case 23:
		case 22:
		case 24:
			PrevTimeVal = 3600;
			break;
		}

		// StartStar is the star at Date, and each later comparison is against it rather than
		// against the previous sample.
		long StartStar = objGetganam
				.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
		long ThisPlanetStarId = StartStar;
		XYTemp = Date;

		boolean bltemp = false;
		// Each pass steps back by PrevTimeVal. On reaching a different star it returns to the
		// previous sample and halves the step; otherwise it keeps stepping at the same size.
		// Halving passes through 1 before 0, so with a nonzero first step the loop ends just after
		// reverting from a differing sample: XYTemp is then in StartStar and the second before it
		// is not.
		while (!bltemp) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second,
					-1 * PrevTimeVal, XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planetid), LonType);

			ThisPlanetStarId = objGetganam
					.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);

			// ThisPlanetStarId keeps the differing star even though XYTemp is moved forward again,
			// and the direction check after the loop relies on that value.
			if (ThisPlanetStarId != StartStar) {

				XYTemp = objComputeAChart.DateAdd(dates.Second,
						PrevTimeVal, XYTemp);
				// Integer halving, for example 3600 goes 1800, 900, 450, 225, 112, 56, 28, 14, 7,
				// 3, 1 and then 0, which ends the loop.
				PrevTimeVal = Math.abs(PrevTimeVal / 2);

			}

			if (Math.abs(PrevTimeVal) < 1) {
				bltemp = true;
			}
		}

		// Taken when the star found behind has the lower number, or on the wrap from Aswathy back
		// to Revathy; this assumes GetNakshathraId numbers stars as Stars does, 1 to 27. One
		// second forward from XYTemp is still StartStar, so this walk stops after one step. When
		// the star behind has the higher number, neither walk runs and XYTemp, the earliest second
		// found still in StartStar, is returned.
		if (StartStar > ThisPlanetStarId
				|| (StartStar == Stars.Aswathy.getValue() && ThisPlanetStarId == Stars.Revathy
						.getValue())) {

			while (StartStar != ThisPlanetStarId) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(Planetid), LonType);
				ThisPlanetStarId = objGetganam
						.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
			}

		}

		// Walks back one second at a time until the star differs, so the result is the first
		// second, counting back, outside StartStar. After the forward step above this takes two
		// steps; with a zero first step it scans all the way back second by second.
		if (StartStar == ThisPlanetStarId) {

			while (StartStar == ThisPlanetStarId) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(Planetid), LonType);
				ThisPlanetStarId = objGetganam
						.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
			}

		}

		return XYTemp;
	}

	/**
	 * Forward mirror of GetPrevStar, returning the first second after Date that lies in a
	 * different star. The step table matches GetPrevStar except for id 3, which starts at 72000
	 * seconds, 20 hours.
	 */
	public Date GetNextStar(int Planetid, Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int NextTimeVal = 0;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();
		Date XYTemp, XYTempEnd;

		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planetid), LonType);

		switch (Planetid) {
		case 9:
		case 10:
			NextTimeVal = 31536000;
			break;
		case 0:
			NextTimeVal = 2160000;
			break;
		case 2:
		case 7:
			NextTimeVal = 1036800;
			break;
		case 4:
			NextTimeVal = 2073600;
			break;
		case 1:
		case 21:
			NextTimeVal = 3600;
			break;
		case 3:
			NextTimeVal = 72000;
			break;
		case 5:
			NextTimeVal = 259200;
			break;
		case 6:
		case 8:
			NextTimeVal = 15552000;
			break;
		case 12:
		case 13:
		case 14:
			NextTimeVal = 12960000;
			break;
		case 11:
			NextTimeVal = 3600;

			break;
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
			NextTimeVal = 1036800;
			break;

		case 20:
		case 23:
		case 22:
		case 24:
			NextTimeVal = 3600;
			break;
		}

		long StartStar = objGetganam
				.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
		long ThisPlanetStarId = StartStar;
		XYTemp = Date;

		boolean bltemp = false;
		// Forward bisection: step ahead by NextTimeVal, and on reaching another star step back and
		// halve. It ends with XYTemp still in StartStar and the next second in a different star.
		while (!bltemp) {
			XYTempEnd = objComputeAChart.DateAdd(dates.Second, NextTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planetid), LonType);
			ThisPlanetStarId = objGetganam
					.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);

			if (ThisPlanetStarId != StartStar) {

				XYTemp = objComputeAChart.DateAdd(dates.Second,
						-1 * NextTimeVal, XYTemp);
				NextTimeVal = Math.abs(NextTimeVal / 2);

			}

			if (Math.abs(NextTimeVal) < 1) {
				bltemp = true;
			}
		}

		// Taken when moving into the higher-numbered neighbour or on the wrap from Revathy to
		// Aswathy. One second back is still StartStar, so this walk stops after one step, and the
		// walk below then moves forward two seconds to the first second of the new star. When the
		// star ahead has the lower number neither walk runs and XYTemp, the last second found in
		// StartStar, is returned.
		if (StartStar < ThisPlanetStarId
				|| (StartStar == Stars.Revathy.getValue() && ThisPlanetStarId == Stars.Aswathy
						.getValue())) {

			while (StartStar != ThisPlanetStarId) {

				XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(Planetid), LonType);
				ThisPlanetStarId = objGetganam
						.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
			}

		}

		if (StartStar == ThisPlanetStarId) {

			while (StartStar == ThisPlanetStarId) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(Planetid), LonType);
				ThisPlanetStarId = objGetganam
						.GetNakshathraId(ThisChart.Planets[Planetid].Longitude);
			}

		}
		return XYTemp;
	}

	/**
	 * Returns the first second after Date whose thiti number differs from the one at Date. For
	 * longitudes in 0..360 the number is ceil((Moon − Sun) / 12) lifted into 1..30: Moon 100 and
	 * Sun 10 give ceil(7.5) = 8, while Moon 10 and Sun 100 give ceil(−7.5) = −7, plus 30, 23.
	 * Equal longitudes give 0, which becomes 30.
	 */
	public Date GetNextThithiChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int intRawThiti;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		Date XYTempEnd, XYTemp = Date;
		// First step of 72000 seconds, 20 hours. A stretch shorter than the step can be jumped
		// over; that still counts as a change because only inequality with StartThiti is tested.
		int PrevTimeVal = 20 * 60 * 60;
		int StartThiti;
		int ThisMoonThiti;
		boolean blEnd = false;

		// Both bodies are computed into the same Chart before every reading, since the formula
		// takes both longitudes from it.
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		// Because of ceil, a difference that is an exact multiple of 12 closes the lower number:
		// 24 degrees gives 2, while 24.5 gives 3.
		intRawThiti = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) / 12);
		if (intRawThiti <= 0) {
			StartThiti = intRawThiti + 30;
		} else {
			StartThiti = intRawThiti;
		}

		ThisMoonThiti = StartThiti;
		// Steps forward 20 hours at a time until the number differs; XYTemp then lies past the
		// change by less than one step.
		while (ThisMoonThiti == StartThiti) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonThiti = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 12);
			if (ThisMoonThiti <= 0) {
				ThisMoonThiti = ThisMoonThiti + 30;
			}
		}

		// The bisection starts from the whole distance from Date to the first differing sample,
		// not just the last 20-hour step. Since the sample at XYTemp differs, the first halved
		// move is negative: after two steps, 144000 seconds, it moves back 72000.
		PrevTimeVal = (int) Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date));

		while (!blEnd) {

			// The sign of each move depends only on the last sample. Still in StartThiti moves
			// forward, and anything else moves back, each time by half the previous magnitude.
			if (ThisMoonThiti == StartThiti) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = (-1) * Math.abs(PrevTimeVal / 2);
			}

			// Ends once halving reaches 0. The last sample may lie on either side of the change,
			// and the walk below settles which.
			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
						XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);
				ThisMoonThiti = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) / 12);

				if (ThisMoonThiti <= 0) {
					ThisMoonThiti = ThisMoonThiti + 30;
				}
			}
		}

		// Walks forward a second at a time until the number differs. If the last sample already
		// differs, the loop does not run and that sample is returned.
		while (ThisMoonThiti == StartThiti) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			ThisMoonThiti = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 12);

			if (ThisMoonThiti <= 0) {
				ThisMoonThiti = ThisMoonThiti + 30;
			}
		}

		return XYTemp;
	}

	/**
	 * Backward mirror of GetNextThithiChange with the same 1..30 numbering and 20-hour first step.
	 * It returns a second just before the start of the thiti that holds at Date.
	 */
	public Date GetPrevThithiChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int intRawThiti;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		Date XYTempEnd, XYTemp = Date;
		int PrevTimeVal = 20 * 60 * 60;
		int StartThiti;
		int ThisMoonThiti;
		boolean blEnd = false;

		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		intRawThiti = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) / 12);
		if (intRawThiti <= 0) {
			StartThiti = intRawThiti + 30;
		} else {
			StartThiti = intRawThiti;
		}

		ThisMoonThiti = StartThiti;
		// Steps back 20 hours at a time until the thiti number differs from the one at Date.
		while (ThisMoonThiti == StartThiti) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1 * PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonThiti = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 12);
			if (ThisMoonThiti <= 0) {
				ThisMoonThiti = ThisMoonThiti + 30;
			}
		}

		// PrevTimeVal counts as a backward distance here. Every move below subtracts it, so a
		// positive value goes further back and a negative one comes forward.
		PrevTimeVal = (int) (Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date)));

		while (!blEnd) {

			// Still in StartThiti means the change lies further back, so the halved step stays
			// positive.
			if (ThisMoonThiti == StartThiti) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = Math.abs(PrevTimeVal / 2) * (-1);
			}

			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1
						* PrevTimeVal, XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);
				ThisMoonThiti = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) / 12);

				if (ThisMoonThiti <= 0) {
					ThisMoonThiti = ThisMoonThiti + 30;
				}
			}
		}

		// Walks back one second at a time until the number differs, giving the first second,
		// counting back, outside the starting thiti.
		while (ThisMoonThiti == StartThiti) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			ThisMoonThiti = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 12);

			if (ThisMoonThiti <= 0) {
				ThisMoonThiti = ThisMoonThiti + 30;
			}
		}

		return XYTemp;
	}

	/**
	 * Same search as GetNextThithiChange with the number ceil((Moon − Sun) / 6) lifted into 1..60
	 * and a 12-hour first step. Moon 100 and Sun 10 give exactly 15, and Moon 10 and Sun 100 give
	 * −15, plus 60, 45. Equal longitudes give 0, which becomes 60.
	 */
	public Date GetNextKaranamChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int intRawKaranam;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		Date XYTempEnd, XYTemp = Date;
		// First step of 43200 seconds, 12 hours.
		int PrevTimeVal = 12 * 60 * 60;
		int StartKaranam;
		int ThisMoonKaranam;
		boolean blEnd = false;

		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		intRawKaranam = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) / 6);
		if (intRawKaranam <= 0) {
			StartKaranam = intRawKaranam + 60;
		} else {
			StartKaranam = intRawKaranam;
		}

		ThisMoonKaranam = StartKaranam;
		while (ThisMoonKaranam == StartKaranam) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonKaranam = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 6);
			if (ThisMoonKaranam <= 0) {
				ThisMoonKaranam = ThisMoonKaranam + 60;
			}
		}

		// As in the thiti search, the bisection starts from the whole distance back to Date, and
		// its first move is backward because the current sample differs.
		PrevTimeVal = (int) Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date));

		while (!blEnd) {

			if (ThisMoonKaranam == StartKaranam) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = (-1) * Math.abs(PrevTimeVal / 2);
			}

			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
						XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);
				ThisMoonKaranam = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) / 6);

				if (ThisMoonKaranam <= 0) {
					ThisMoonKaranam = ThisMoonKaranam + 60;
				}
			}
		}

		// Forward walk to the first second whose karanam number differs from StartKaranam.
		while (ThisMoonKaranam == StartKaranam) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			ThisMoonKaranam = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 6);

			if (ThisMoonKaranam <= 0) {
				ThisMoonKaranam = ThisMoonKaranam + 60;
			}

		}

		return XYTemp;
	}

	/**
	 * Backward counterpart of GetNextKaranamChange. Every move subtracts PrevTimeVal, so the sign
	 * rules match GetPrevThithiChange.
	 */
	public Date GetPrevKaranamChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int intRawKaranam;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();
		Date XYTempEnd, XYTemp = Date;
		int PrevTimeVal = 12 * 60 * 60;
		int StartKaranam;
		int ThisMoonKaranam;
		boolean blEnd = false;

		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		intRawKaranam = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) / 6);
		if (intRawKaranam <= 0) {
			StartKaranam = intRawKaranam + 60;
		} else {
			StartKaranam = intRawKaranam;
		}

		ThisMoonKaranam = StartKaranam;

		while (ThisMoonKaranam == StartKaranam) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1 * PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonKaranam = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 6);
			if (ThisMoonKaranam <= 0) {
				ThisMoonKaranam = ThisMoonKaranam + 60;
			}
		}

		// Distance covered by the coarse backward steps; the bisection halves it from here.
		PrevTimeVal = (int) Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date));

		while (!blEnd) {

			// Still in the starting karanam, so the boundary is further back and the step stays
			// positive.
			if (ThisMoonKaranam == StartKaranam) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = Math.abs(PrevTimeVal / 2) * (-1);
			}

			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1
						* PrevTimeVal, XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);
				ThisMoonKaranam = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) / 6);

				if (ThisMoonKaranam <= 0) {
					ThisMoonKaranam = ThisMoonKaranam + 60;
				}
			}
		}

		// Ends at the first second, counting back, whose karanam number differs from the one at
		// Date.
		while (ThisMoonKaranam == StartKaranam) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			ThisMoonKaranam = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude - ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) / 6);

			if (ThisMoonKaranam <= 0) {
				ThisMoonKaranam = ThisMoonKaranam + 60;
			}
		}

		return XYTemp;
	}

	/**
	 * Backward search for a change in the yoga number ceil((Moon + Sun) × 3 / 40), folded to 1..27
	 * by subtracting 27 once. Moon 200 and Sun 150 sum to 350 and give ceil(26.25) = 27; Moon 300
	 * and Sun 100 sum to 400 and give 30, less 27, which is 3. Only a sum of exactly 0 gives 0.
	 */
	public Date GetPrevYogamChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {
		int intRawYoga;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		Date XYTempEnd, XYTemp = Date;
		// First step of 86400 seconds, one day.
		int PrevTimeVal = 60 * 60 * 24;
		int StartYoga;
		int ThisMoonYoga;
		boolean blEnd = false;

		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		intRawYoga = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) * 3.0 / 40.0);
		// One subtraction is enough: with both longitudes below 360 the sum is below 720, so the
		// raw value is at most 54, which folds to 27.
		if (intRawYoga > 27) {
			StartYoga = intRawYoga - 27;
		} else {
			StartYoga = intRawYoga;
		}

		ThisMoonYoga = StartYoga;
		while (ThisMoonYoga == StartYoga) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1 * PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonYoga = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) * 3.0 / 40.0);
			if (ThisMoonYoga > 27) {
				ThisMoonYoga = ThisMoonYoga - 27;
			}
		}

		// The bisection covers the whole distance back to Date; here positive moves go further
		// back and negative ones come forward.
		PrevTimeVal = (int) Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date));

		while (!blEnd) {

			if (ThisMoonYoga == StartYoga) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = Math.abs(PrevTimeVal / 2) * (-1);
			}

			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, -1
						* PrevTimeVal, XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				// intRawYoga is reused as scratch here, and StartYoga is never changed after it is
				// set.
				intRawYoga = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) * 3.0 / 40.0);
				if (intRawYoga > 27) {
					ThisMoonYoga = intRawYoga - 27;
				} else {
					ThisMoonYoga = intRawYoga;
				}
			}
		}

		// Backward one-second walk to the first second outside the starting yoga.
		while (ThisMoonYoga == StartYoga) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			intRawYoga = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) * 3.0 / 40.0);
			if (intRawYoga > 27) {
				ThisMoonYoga = intRawYoga - 27;
			} else {
				ThisMoonYoga = intRawYoga;
			}

		}

		return XYTemp;
	}

	/**
	 * Forward counterpart of GetPrevYogamChange, with the same 1..27 fold and one-day first step.
	 * It returns the first second after Date whose yoga number differs from the one at Date.
	 */
	public Date GetNextYogamChange(Date Date, Place Place,
			LongitudeTypes LonType) throws ParseException {

		int intRawYoga;
		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		Date XYTempEnd, XYTemp = Date;
		int PrevTimeVal = 60 * 60 * 24;
		int StartYoga;
		int ThisMoonYoga;
		boolean blEnd = false;

		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Moon, LonType);
		objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				AstroPlanets.Sun, LonType);

		intRawYoga = (int) Math
				.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
						.getValue()].Longitude) * 3.0 / 40.0);
		if (intRawYoga > 27) {
			StartYoga = intRawYoga - 27;
		} else {
			StartYoga = intRawYoga;
		}

		ThisMoonYoga = StartYoga;
		while (ThisMoonYoga == StartYoga) {

			XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
					XYTemp);
			XYTemp = XYTempEnd;

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, AstroPlanets.Sun, LonType);
			ThisMoonYoga = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) * 3.0 / 40.0);
			if (ThisMoonYoga > 27) {
				ThisMoonYoga = ThisMoonYoga - 27;
			}
		}

		// The whole distance from Date to the first differing sample; the first halved move goes
		// back to its midpoint.
		PrevTimeVal = (int) Math.abs(objComputeAChart.DateDiff(TimeUnits.Seconds,
				XYTemp, Date));

		while (!blEnd) {

			if (ThisMoonYoga == StartYoga) {
				PrevTimeVal = Math.abs(PrevTimeVal / 2);
			} else {
				PrevTimeVal = (-1) * Math.abs(PrevTimeVal / 2);
			}

			if (Math.abs(PrevTimeVal) < 1) {
				blEnd = true;
			} else {
				blEnd = false;
			}

			if (!blEnd) {
				XYTempEnd = objComputeAChart.DateAdd(dates.Second, PrevTimeVal,
						XYTemp);
				XYTemp = XYTempEnd;

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Moon, LonType);
				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				intRawYoga = (int) Math
						.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
								.getValue()].Longitude) * 3.0 / 40.0);
				if (intRawYoga > 27) {
					ThisMoonYoga = intRawYoga - 27;
				} else {
					ThisMoonYoga = intRawYoga;
				}

			}
		}

		// Forward one-second walk until the yoga number differs.
		while (ThisMoonYoga == StartYoga) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Moon, LonType);
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			intRawYoga = (int) Math
					.ceil((ThisChart.Planets[AstroPlanets.Moon.getValue()].Longitude + ThisChart.Planets[AstroPlanets.Sun
							.getValue()].Longitude) * 3.0 / 40.0);
			if (intRawYoga > 27) {
				ThisMoonYoga = intRawYoga - 27;
			} else {
				ThisMoonYoga = intRawYoga;
			}

		}

		return XYTemp;
	}

	/**
	 * Maps the numeric ids 0..31 used throughout this class onto AstroPlanets constants, for
	 * example 2 to Sun, 3 to Moon and 11 to Maandi. Any other id returns null, which callers pass
	 * on to ComputeAPlanet.
	 */
	public AstroPlanets IdtoAstroplanets(int ThisId) {
		AstroPlanets AstroPlanet  = null ;

		switch (ThisId) {
		case 0:
			AstroPlanet = AstroPlanets.Earth;

			break;
		case 1:
			AstroPlanet = AstroPlanets.Ascendant;

			break;
		case 2:
			AstroPlanet = AstroPlanets.Sun;

			break;
		case 3:
			AstroPlanet = AstroPlanets.Moon;

			break;
		case 4:
			AstroPlanet = AstroPlanets.Kujan;

			break;
		case 5:
			AstroPlanet = AstroPlanets.Budhan;

			break;
		case 6:
			AstroPlanet = AstroPlanets.Guru;

			break;
		case 7:
			AstroPlanet = AstroPlanets.Sukran;

			break;
		case 8:
			AstroPlanet = AstroPlanets.Sani;

			break;
		case 9:
			AstroPlanet = AstroPlanets.Rahu;

			break;
		case 10:
			AstroPlanet = AstroPlanets.Kethu;

			break;
		case 11:
			AstroPlanet = AstroPlanets.Maandi;

			break;
		case 12:
			AstroPlanet = AstroPlanets.Uranus;

			break;
		case 13:
			AstroPlanet = AstroPlanets.Neptune;

			break;
		case 14:
			AstroPlanet = AstroPlanets.Pluto;

			break;
		case 15:
			AstroPlanet = AstroPlanets.ArdhaPraharan;

			break;
		case 16:
			AstroPlanet = AstroPlanets.Yamakandan;

			break;
		case 17:
			AstroPlanet = AstroPlanets.YamaSukran;

			break;
		case 18:
			AstroPlanet = AstroPlanets.Kaalan;

			break;
		case 19:
			AstroPlanet = AstroPlanets.Mrithyu;

			break;
		case 20:
			AstroPlanet = AstroPlanets.Dhoomam;

			break;
		case 21:
			AstroPlanet = AstroPlanets.Vyatheepath;

			break;
		case 22:
			AstroPlanet = AstroPlanets.Parivesh;

			break;
		case 23:
			AstroPlanet = AstroPlanets.IndraChapa;

			break;
		case 24:
			AstroPlanet = AstroPlanets.Upakethu;

			break;
		case 25:
			AstroPlanet = AstroPlanets.ThriSpuda;

			break;
		case 26:
			AstroPlanet = AstroPlanets.ChathushSpuda;

			break;
		case 27:
			AstroPlanet = AstroPlanets.PanjaSpuda;

			break;
		case 28:
			AstroPlanet = AstroPlanets.DehaSpuda;

			break;
		case 29:
			AstroPlanet = AstroPlanets.PranaSpuda;

			break;
		case 30:
			AstroPlanet = AstroPlanets.MrithyuSpuda;

			break;
		case 31:
			AstroPlanet = AstroPlanets.SookshmaThriSpuda;

			break;
		}

		return AstroPlanet;

	}

	/**
	 * Returns the first second, counting back from Date, at which the amsakam of body IPlanetId
	 * differs from the one at Date. Place, flags and AyanType come from the Chart argument's
	 * PlaceForChart, SEFlags and AyanType. That Chart is only read, and positions go into a local
	 * Chart.
	 */
	public Date FindPreviousAmsakam(Chart Chart, Date Date, int IPlanetId,
			LongitudeTypes CType) throws ParseException {
		Date XYTemp = Date;

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		boolean blend = false;
		// Defaults to 48 hours, 172800 seconds, which ids 2, 5 and 7 keep. The switch sets other
		// sizes, for example 20 × 24 × 3600 = 1728000 for id 6 and 600 for id 1. Any id not listed
		// gets 0, which reduces the search to the one-second walk.
		int PrevTimeVal = 48 * 3600;
		switch (IPlanetId) {
		case 6:
			PrevTimeVal = 20 * 24 * 3600;
			break;

		case 9:
		case 10:
			PrevTimeVal = 50 * 24 * 3600;
			break;

		case 4:
			PrevTimeVal = 4 * 24 * 3600;
			break;

		case 8:
			PrevTimeVal = 24 * 24 * 3600;
			break;


		case 11:
			PrevTimeVal = 10 * 3600;
			break;
			
		case 1:
			PrevTimeVal = 600;
			break;
		case 3:
			PrevTimeVal = 5 * 3600;
			break;
		case 2:
		case 5:
		case 7:
			break;

		case 12:
		case 13:
		case 14:
			PrevTimeVal = 30 * 24 * 3600;
			break;
		default:
			PrevTimeVal = 0;
			break;
		}

		objComputeAChart.ComputeAPlanet(Date, Chart.PlaceForChart, Chart.SEFlags,
				Chart.AyanType, ThisChart, this.IdtoAstroplanets(IPlanetId),
				CType);
		// ParentPlanetAmsakam is the fixed reference for the whole search; ThisPlanetAmsakam holds
		// the latest sample.
		int ParentPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);
		int ThisPlanetAmsakam = ParentPlanetAmsakam;
		Date XYTempold = Date;
		// Each pass samples one step back from the last accepted time. On a different amsakam it
		// restores the accepted time and halves the step. The loop ends on the pass where the step
		// is already 0, so that sample equals the accepted time and ThisPlanetAmsakam matches
		// ParentPlanetAmsakam.
		while (blend == false) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, -1 * PrevTimeVal,
					XYTempold);

			objComputeAChart.ComputeAPlanet(XYTemp, Chart.PlaceForChart,
					Chart.SEFlags, Chart.AyanType, ThisChart,
					this.IdtoAstroplanets(IPlanetId), CType);
			ThisPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);

			// Checked after sampling, so a zero step still costs one position computation at the
			// accepted time.
			if (PrevTimeVal == 0) {
				blend = true;
			} else {
				if (ThisPlanetAmsakam != ParentPlanetAmsakam) {
					XYTemp = objComputeAChart
							.DateAdd(dates.Second, PrevTimeVal, XYTemp);
					PrevTimeVal /= 2;
				}
			}

			XYTempold = XYTemp;
		}

		// Walks back one second at a time from the accepted time until the amsakam differs. With a
		// nonzero first step this is a single step, because halving passes through 1 and leaves
		// the accepted time one second after a differing sample.
		while (ThisPlanetAmsakam == ParentPlanetAmsakam) {

			XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Chart.PlaceForChart,
					Chart.SEFlags, Chart.AyanType, ThisChart,
					this.IdtoAstroplanets(IPlanetId), CType);
			ThisPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);

		}

		return XYTemp;
	}

	/**
	 * Returns a rasi number in 1..12 for a longitude. The amsakam index 1..9 within its 30-degree
	 * span is counted on from a starting point chosen by which group of rasis ItRasi falls in.
	 */
	public int FindAmsakam(double dblLongitude) {

		int IWholeRasis;

		int IAmsakam, ItRasi;
		double dblAmsaPosition = 0;
		int IRasi1 = 0, IRasi2 = 0;
		double DbPada;

		ItRasi = objComputeAChart.FindRasi(dblLongitude);

		DbPada = (dblLongitude / 30);
		IWholeRasis = (int) DbPada;

		// DbPada - IWholeRasis is the fractional part of the sign, so dblAmsaPosition lies in [0, 9).
		// At 45 degrees it is (1.5 - 1) * 9 = 4.5, and ceil gives 5. A longitude on an exact
		// multiple of 30 gives 0, which the next step turns into 9.
		dblAmsaPosition = ((DbPada - IWholeRasis) * 9);

		IAmsakam = (int) Math.ceil(dblAmsaPosition);

		if (IAmsakam == 0) {
			IAmsakam = 9;
		}

		// Each list holds ItRasi first and four Rasis values after it. The first list that inlist1
		// accepts sets IRasi1 to 1, 9 or 5; if none does, IRasi1 stays 0.
		int[] List11 = { ItRasi, Rasis.Medam.getValue(),
				Rasis.Karkitakam.getValue(), Rasis.Thulam.getValue(),
				Rasis.Makaram.getValue() };
		int[] List12 = { ItRasi, Rasis.Edavom.getValue(),
				Rasis.Chingam.getValue(), Rasis.Vrischikam.getValue(),
				Rasis.Kumbham.getValue() };
		int[] List13 = { ItRasi, Rasis.Midhunam.getValue(),
				Rasis.Kanni.getValue(), Rasis.Dhanu.getValue(),
				Rasis.Meenam.getValue() };

		if (objComputeAChart.inlist1(List11)) {
			IRasi1 = 1;
		} else {
			if (objComputeAChart.inlist1(List12)) {
				IRasi1 = 9;
			} else {
				if (objComputeAChart.inlist1(List13)) {
					IRasi1 = 5;
				}
			}
		}

		// Two cyclic steps over 12, each through cyc_diff. ItRasi 1 with IRasi1 1 gives
		// cyc_diff(1, 1, 12) = 1, and an IAmsakam of 5 then gives 5. ItRasi 10 with IRasi1 5 gives
		// 15 % 12 − 1 = 2, and IAmsakam 9 then gives 11 − 1 = 10.
		IRasi2 = this.cyc_diff(
				this.cyc_diff(ItRasi, IRasi1, 12), IAmsakam, 12);

		return IRasi2;

	}

	// Wraps (Number + Offset) - 1 into the range 1..ToNumber.
	public int cyc_diff(int Number, int Offset, int ToNumber) {
		// For non-negative sums this equals ((Number + Offset − 2) mod ToNumber) + 1. 11 and 9
		// give 20 % 12 − 1 = 7; 12 and 1 give 0, lifted to 12; 12 and 12 give −1, lifted to 11.
		// Java's signed % makes a sum of −11 come out as 0.
		return (((Number + Offset) % ToNumber) - 1) <= 0 ? (((Number + Offset)
				% ToNumber) - 1)
				+ ToNumber
				: ((Number + Offset) % ToNumber) - 1;
	}

	/**
	 * Forward counterpart of FindPreviousAmsakam, with the same step table and the same settings
	 * taken from the Chart argument. It returns the first second after Date whose amsakam differs
	 * from the one at Date.
	 */
	public Date FindNextAmsakam(Chart Chart, Date Date, int IPlanetId,
			LongitudeTypes CType) throws ParseException {
		Date XYTemp = Date;

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		boolean blend = false;
		int NextTimeVal = 48 * 3600;
		switch (IPlanetId) {
		case 6:
			NextTimeVal = 20 * 24 * 3600;
			break;

		case 9:
		case 10:
			NextTimeVal = 50 * 24 * 3600;
			break;

		case 4:
			NextTimeVal = 4 * 24 * 3600;
			break;

		case 8:
			NextTimeVal = 24 * 24 * 3600;
			break;

		case 11:
			NextTimeVal = 10 * 3600;
			break;
		case 1:
			NextTimeVal = 600;
			break;
		case 3:
			NextTimeVal = 5 * 3600;
			break;

		case 2:
		case 5:
		case 7:
			break;

		case 12:
		case 13:
		case 14:
			NextTimeVal = 30 * 24 * 3600;
			break;

		default:
			NextTimeVal = 0;
			break;
		}

		objComputeAChart.ComputeAPlanet(Date, Chart.PlaceForChart, Chart.SEFlags,
				Chart.AyanType, ThisChart, this.IdtoAstroplanets(IPlanetId),
				CType);
		int ParentPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);
		int ThisPlanetAmsakam = ParentPlanetAmsakam;
		Date XYTempold = Date;
		while (blend == false) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, NextTimeVal, XYTempold);

			objComputeAChart.ComputeAPlanet(XYTemp, Chart.PlaceForChart,
					Chart.SEFlags, Chart.AyanType, ThisChart,
					this.IdtoAstroplanets(IPlanetId), CType);
			ThisPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);

			// A zero step, either from the table or from halving 1, ends the bisection on this
			// pass at the accepted time.
			if (NextTimeVal == 0) {
				blend = true;
			} else {
				// On a change, move back to the accepted time and halve. XYTempold then takes that
				// restored time, so the next sample is half a step ahead of it.
				if (ParentPlanetAmsakam != ThisPlanetAmsakam) {
					XYTemp = objComputeAChart.DateAdd(dates.Second, -1
							* NextTimeVal, XYTemp);
					NextTimeVal /= 2;
				}
			}

			XYTempold = XYTemp;
		}

		// Forward one-second walk. With a nonzero first step it takes a single step, since the
		// bisection leaves the accepted time one second before a differing sample.
		while (ParentPlanetAmsakam == ThisPlanetAmsakam) {

			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);
			objComputeAChart.ComputeAPlanet(XYTemp, Chart.PlaceForChart,
					Chart.SEFlags, Chart.AyanType, ThisChart,
					this.IdtoAstroplanets(IPlanetId), CType);
			ThisPlanetAmsakam = this.FindAmsakam(ThisChart.Planets[IPlanetId].Longitude);
		}

		return XYTemp;

	}

	/**
	 * Ids 3 to 8 and 14 have a step; any other id returns Date unchanged. The body and the Sun
	 * are both computed before each IsInMoudyam test, which reads both. The bisection keeps
	 * stepping forward while the state matches blpresent, and on a change steps back and halves.
	 * It ends at the last second still in the starting state. If the body was in moudyam at Date,
	 * the walk then moves on to the first second out of it; otherwise that last second before
	 * moudyam is returned. A step longer than a whole moudyam or non-moudyam spell can jump over
	 * it unseen.
	 */
	public Date GetNextMoudyam(Date Date, int ThisPlanetid,
			boolean bltoNextYear, Place Place, LongitudeTypes LonType)
			throws ParseException {

		Date XYTemp = Date;
		int PrevTimeval = 0;

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		// Step sizes in seconds: 36 hours for id 3, 5 days for id 4, 10 days for id 5 and 8 days
		// for ids 6, 7, 8 and 14.
		switch (ThisPlanetid) {
		case 5:
			PrevTimeval = 10 * 24 * 3600;
			break;
		case 14:
			PrevTimeval = 8 * 24 * 3600;
			break;
		case 4:
			PrevTimeval = 5 * 24 * 3600;
			break;
		case 6:
			PrevTimeval = 8 * 24 * 3600;
			break;
		case 3:
			PrevTimeval = 36 * 3600;
			break;
		case 7:
		case 8:
			PrevTimeval = 8 * 24 * 3600;

			break;
		// IsInMoudyam is never true for Rahu and Kethu, so they get no step.
		case 9:
		case 10:
			break;
		}

		if (PrevTimeval != 0) {

			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					this.IdtoAstroplanets(ThisPlanetid), LonType);

			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			// blpresent is the state at Date and stays fixed through the bisection; blNext holds
			// the state of the latest sample.
			boolean blpresent = this.IsInMoudyam(
					this.IdtoAstroplanets(ThisPlanetid), ThisChart);
			boolean blNext = blpresent;
			// With the 36-hour step for id 3, 129600 seconds halves through 64800, 32400 and so on
			// down to 3 and 1, sixteen halvings. The next halving gives 0 and ends the loop after
			// one more sample.
			while (PrevTimeval >= 1) {
				if ((blpresent == true && blNext == false)
						|| (blpresent == false && blNext == true)) {
					// Stepping back returns exactly to the last sample that matched blpresent,
					// because the previous pass moved forward by this same step before it was
					// halved. That sample is then recomputed, so blNext matches again when the
					// loop ends.
					XYTemp = objComputeAChart.DateAdd(dates.Second, -1
							* PrevTimeval, XYTemp);
					PrevTimeval /= 2;
				} else {
					XYTemp = objComputeAChart.DateAdd(dates.Second, PrevTimeval,
							XYTemp);
				}

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(ThisPlanetid),
						LonType);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				blNext = this.IsInMoudyam(
						this.IdtoAstroplanets(ThisPlanetid), ThisChart);
			}

			while (blpresent == true) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(ThisPlanetid),
						LonType);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				blpresent = this.IsInMoudyam(
						this.IdtoAstroplanets(ThisPlanetid), ThisChart);

			}

		}

		return XYTemp;
	}

	/**
	 * Backward counterpart of GetNextMoudyam: the bisection moves back while the state matches the
	 * one at Date, and on a change moves forward and halves. It always finishes by walking back
	 * until the state flips. It therefore returns the first second, counting back, in the other
	 * state, whether or not the body was in moudyam at Date. Ids other than 3 to 8 and 12 to 14
	 * return Date unchanged.
	 */
	public Date GetPreviousMoudyam(Date Date, int ThisPlanetid,
			boolean bltoNextYear, Place Place, LongitudeTypes LonType)
			throws ParseException {

		Date XYTemp = Date;

		int PrevTimeval = 0;

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		// Step sizes in seconds: 36 hours for id 3, 5 days for id 4, 10 days for id 5 and 8 days
		// for ids 6, 7, 8, 12, 13 and 14.
		switch (ThisPlanetid) {
		case 3:
			PrevTimeval = 36 * 3600;
			break;
		case 4:
			PrevTimeval = 5 * 24 * 3600;
			break;
		case 5:
			PrevTimeval = 10 * 24 * 3600;
			break;
		case 6:
		case 7:
		case 8:
		case 12:
		case 13:
		case 14:
			PrevTimeval = 8 * 24 * 3600;
			break;
		}

		if (PrevTimeval != 0) {
			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					this.IdtoAstroplanets(ThisPlanetid), LonType);

			objComputeAChart.ComputeAPlanet(XYTemp, Place, objComputeAChart.ephFlags,
					objComputeAChart.gblAyanType, ThisChart,
					AstroPlanets.Sun, LonType);

			boolean blpresent = this.IsInMoudyam(
					this.IdtoAstroplanets(ThisPlanetid), ThisChart);
			boolean blNext = blpresent;
			while (PrevTimeval >= 1) {
				if ((blpresent == true && blNext == false)
						|| (blpresent == false && blNext == true)) {
					XYTemp = objComputeAChart.DateAdd(dates.Second, PrevTimeval,
							XYTemp);
					PrevTimeval /= 2;
				} else {
					XYTemp = objComputeAChart.DateAdd(dates.Second, -1
							* PrevTimeval, XYTemp);

				}

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(ThisPlanetid),
						LonType);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				blNext = this.IsInMoudyam(
						this.IdtoAstroplanets(ThisPlanetid), ThisChart);
			}

			// Compares against the fixed starting state. The bisection ends on a matching sample,
			// so this walk runs at least once and stops on the first sample whose state differs.
			while (blNext == blpresent) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, this.IdtoAstroplanets(ThisPlanetid),
						LonType);

				objComputeAChart.ComputeAPlanet(XYTemp, Place,
						objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
						ThisChart, AstroPlanets.Sun, LonType);

				blNext = this.IsInMoudyam(
						this.IdtoAstroplanets(ThisPlanetid), ThisChart);

			}

		}

		return XYTemp;

	}

	/**
	 * Maps this class's ids to the numbering that ShowPrevRise takes: 2 to 0, 3 to 1, 5 to 2, 7 to
	 * 3, 4 to 4, 6 to 5 and 8 to 6. Id 11 asks GulRise for Maandi instead. Any other id returns
	 * the Date made at entry, which holds the time of the call.
	 */
	public Date PrevRise(int Planetid, Date Date, Place Place)
			throws ParseException {
		Date XYList = new Date();
		Date XYTemp;
		XYTemp = Date;

		switch (Planetid) {
		case 2:
			XYList = this.ShowPrevRise(0, XYTemp, Place);
			break;
		case 3:
			XYList = this.ShowPrevRise(1, XYTemp, Place);
			break;
		case 5:
			XYList = this.ShowPrevRise(2, XYTemp, Place);
			break;
		case 7:
			XYList = this.ShowPrevRise(3, XYTemp, Place);
			break;
		case 4:
			XYList = this.ShowPrevRise(4, XYTemp, Place);
			break;
		case 6:
			XYList = this.ShowPrevRise(5, XYTemp, Place);
			break;
		case 8:
			XYList = this.ShowPrevRise(6, XYTemp, Place);
			break;
		case 11:

			// GulRise starts 12 hours before Date. If it returns Date itself to the second, the
			// search restarts 24 hours before that result, and its answer is used instead.
			XYTemp = objComputeAChart.DateAdd(dates.Hour, -12, XYTemp);
			XYList = objComputeAChart.GulRise(XYTemp, Place, AstroPlanets.Maandi);

			if (objComputeAChart.DateDiff(TimeUnits.Seconds, Date, XYList) == 0) {

				XYTemp = objComputeAChart.DateAdd(dates.Hour, -24, XYList);
				XYList = objComputeAChart.GulRise(XYTemp, Place,
						AstroPlanets.Maandi);
			}
			break;
		}
		return XYList;
	}

	/**
	 * Starts RiseSet 22 hours before Date. While DateDiff from the result to Date is zero or more,
	 * it restarts from the last result moved back by one more hour each pass: 23, then 24, then 25
	 * hours. The first result with a negative DateDiff is returned, so the outcome rests on
	 * DateDiff's sign convention.
	 */
	public Date ShowPrevRise(int PlanetID, Date Date, Place Place)
			throws ParseException {
		Date XYTemp;
		XYTemp = objComputeAChart.DateAdd(dates.Hour, -22, Date);

		int i = -22;
		Date XYTempNext = objComputeAChart.RiseSet(XYTemp, PlanetID,
				ComputeAChart.intGetRise, Place);

		// The offset is applied to the previous result, not to Date, so each restart reaches
		// further back than the last.
		while (objComputeAChart.DateDiff(TimeUnits.Seconds, XYTempNext, Date) >= 0) {
			i -= 1;
			XYTemp = objComputeAChart.DateAdd(dates.Hour, i, XYTempNext);
			XYTempNext = objComputeAChart.RiseSet(XYTemp, PlanetID,
					ComputeAChart.intGetRise, Place);
		}
		return XYTempNext;
	}

	/**
	 * Same scan as ShowPrevRise, using ComputeAChart.intGetSet in place of intGetRise, starting 22
	 * hours before Date.
	 */
	public Date ShowPrevSet(int PlanetID, Date Date, Place Place)
			throws ParseException {

		Date XYTemp;

		XYTemp = objComputeAChart.DateAdd(dates.Hour, -22, Date);

		int i = -22;
		Date XYTempNext = objComputeAChart.RiseSet(XYTemp, PlanetID,
				ComputeAChart.intGetSet, Place);

		while (objComputeAChart.DateDiff(TimeUnits.Seconds, XYTempNext, Date) >= 0) {
			i--;
			XYTemp = objComputeAChart.DateAdd(dates.Hour, i, XYTempNext);
			XYTempNext = objComputeAChart.RiseSet(XYTemp, PlanetID,
					ComputeAChart.intGetSet, Place);
		}
		return XYTempNext;
	}

	/**
	 * Same id mapping as PrevRise for ids 2 to 8. There is no Maandi case, and any other id
	 * returns the Date made at entry, the time of the call.
	 */
	public Date PrevSet(int Planetid, Date Date, Place Place)
			throws ParseException {
		Date XYList = new Date();

		switch (Planetid) {
		case 2:
			XYList = this.ShowPrevSet(0, Date, Place);
			break;
		case 3:
			XYList = this.ShowPrevSet(1, Date, Place);
			break;
		case 5:
			XYList = this.ShowPrevSet(2, Date, Place);
			break;
		case 7:
			XYList = this.ShowPrevSet(3, Date, Place);
			break;
		case 4:
			XYList = this.ShowPrevSet(4, Date, Place);
			break;
		case 6:
			XYList = this.ShowPrevSet(5, Date, Place);
			break;
		case 8:
			XYList = this.ShowPrevSet(6, Date, Place);
			break;
		}

		return XYList;
	}

	/**
	 * Same id mapping as PrevRise, listed in id order. For id 11, GulRise starts 12 hours after
	 * Date; if it returns Date itself to the second, it restarts 24 hours after that result.
	 */
	public Date NextRise(int PlanetId, Date Date, Place Place)
			throws ParseException {

		Date XYList = new Date();

		switch (PlanetId) {
		case 2:
			XYList = this.ShowNextRise(0, Date, Place);
			break;
		case 3:
			XYList = this.ShowNextRise(1, Date, Place);
			break;
		case 4:
			XYList = this.ShowNextRise(4, Date, Place);
			break;
		case 5:
			XYList = this.ShowNextRise(2, Date, Place);
			break;
		case 6:
			XYList = this.ShowNextRise(5, Date, Place);
			break;
		case 7:
			XYList = this.ShowNextRise(3, Date, Place);
			break;
		case 8:
			XYList = this.ShowNextRise(6, Date, Place);
			break;
		case 11:

			Date XYTemp = objComputeAChart.DateAdd(dates.Hour, 12, Date);
			XYList = objComputeAChart.GulRise(XYTemp, Place, AstroPlanets.Maandi);

			if (objComputeAChart.DateDiff(TimeUnits.Seconds, Date, XYList) == 0) {

				XYTemp = objComputeAChart.DateAdd(dates.Hour, 24, XYList);
				XYList = objComputeAChart.GulRise(XYTemp, Place,
						AstroPlanets.Maandi);
			}
			break;
		}

		return XYList;
	}

	/**
	 * Asks RiseSet for a rise starting one second after Date, so the search begins strictly after
	 * Date.
	 */
	public Date ShowNextRise(int PlanetID, Date Date, Place Place)
			throws ParseException {
		Date XYTemp = new Date();
		XYTemp = objComputeAChart.DateAdd(dates.Second, 1, Date);

		return objComputeAChart.RiseSet(XYTemp, PlanetID,
				ComputeAChart.intGetRise, Place);
	}

	/**
	 * Same as ShowNextRise, with intGetSet in place of intGetRise.
	 */
	public Date ShowNextSet(int PlanetID, Date Date, Place Place)
			throws ParseException {
		Date XYTemp = new Date();
		XYTemp = objComputeAChart.DateAdd(dates.Second, 1, Date);

		return objComputeAChart.RiseSet(XYTemp, PlanetID,
				ComputeAChart.intGetSet, Place);
	}

	/**
	 * Same id mapping as NextRise for ids 2 to 8, with no Maandi case; any other id returns the
	 * Date made at entry.
	 */
	public Date NextSet(int PlanetId, Date Date, Place Place)
			throws ParseException {

		Date XYList = new Date();

		switch (PlanetId) {
		case 2:
			XYList = this.ShowNextSet(0, Date, Place);
			break;
		case 3:
			XYList = this.ShowNextSet(1, Date, Place);
			break;
		case 4:
			XYList = this.ShowNextSet(4, Date, Place);
			break;
		case 5:
			XYList = this.ShowNextSet(2, Date, Place);
			break;
		case 6:
			XYList = this.ShowNextSet(5, Date, Place);
			break;
		case 7:
			XYList = this.ShowNextSet(3, Date, Place);
			break;
		case 8:
			XYList = this.ShowNextSet(6, Date, Place);
			break;
		}

		return XYList;
	}

	/**
	 * Finds the next time, searching forward from PrevDate, at which the clockwise distance from
	 * the Sun to the Ascendant reaches 90 degrees. The two getValue() results are used as Planets
	 * indexes, as ids for IdtoAstroplanets and as keys to the speed tables, so they must match
	 * that numbering.
	 */
	public Date NextMidNoon(Date PrevDate, Place Place, LongitudeTypes CType)
			throws ParseException {

		return this.FindTimeForNextLongitudeDifference(AstroPlanets.Sun.getValue(),
				AstroPlanets.Ascendant.getValue(), PrevDate, Place, 90.0, CType);
	}

	/**
	 * Same forward search for a clockwise Sun-to-Ascendant distance of 270 degrees.
	 */
	public Date NextMidNight(Date PrevDate, Place Place, LongitudeTypes CType)
			throws ParseException {

		return this.FindTimeForNextLongitudeDifference(AstroPlanets.Sun.getValue(),
				AstroPlanets.Ascendant.getValue(), PrevDate, Place, 270.0, CType);
	}

	/**
	 * Searches back from PrevDate for the last time the clockwise Sun-to-Ascendant distance was
	 * 270 degrees.
	 */
	public Date PrevMidNight(Date PrevDate, Place Place, LongitudeTypes CType)
			throws ParseException {

		// THE PREVIOUS MIDNIGHT (AKA START OF DAY)

		return this.FindTimeForPrevLongitudeDifference(AstroPlanets.Sun.getValue(),
				AstroPlanets.Ascendant.getValue(), PrevDate, Place, 270.0, CType);
	}

	/**
	 * Searches back from PrevDate for the last time the clockwise Sun-to-Ascendant distance was 90
	 * degrees.
	 */
	public Date PrevMidNoon(Date PrevDate, Place Place, LongitudeTypes CType)
			throws ParseException {

		// THE PREVIOUS MIDNOON

		return this.FindTimeForPrevLongitudeDifference(AstroPlanets.Sun.getValue(),
				AstroPlanets.Ascendant.getValue(), PrevDate, Place, 90.0, CType);
	}

	/**
	 * Searches forward from Date for the time when the sum of the two bodies' longitudes, folded
	 * by Fix360, reaches dblLongitude. It returns a flag, not the time found.
	 */
	public boolean FindTimeForNextSumLongitude(int Planet1Id, int Planet2Id,
			Date Date, Place Place, double dblLongitude, LongitudeTypes CT)
			throws ParseException {

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();
		int FastestPlanet;
		// Per-id factors that are multiplied by a distance in degrees to give a step in seconds. A
		// smaller value marks the faster body, and an id with no case keeps 0, which then counts
		// as fastest. For id 8 the factor is 2.5 × ComputeAChart.dblDaysPerYear × 24 × 120.
		double PlanetSpeed1 = 0;
		double PlanetSpeed2 = 0;
		switch (Planet1Id) {
		case 0:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed1 = 4 * 60;
			break;
		case 2:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed1 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed1 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed1 = 74880;
			break;
		case 7:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed1 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed1 = 1627200;
			break;
		}

		switch (Planet2Id) {
		case 0:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed2 = 4 * 60;
			break;
		case 2:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed2 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed2 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed2 = 74880;
			break;
		case 7:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed2 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed2 = 1627200;
			break;
		}

		// Ties go to Planet2Id.
		if (PlanetSpeed1 < PlanetSpeed2) {
			FastestPlanet = Planet1Id;
		} else {
			FastestPlanet = Planet2Id;
		}

		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet1Id), CT);
		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet2Id), CT);

		double dblLong = objComputeAChart.Fix360(dblLongitude);
		double StartSum = objComputeAChart.Fix360(
				ThisChart.Planets[Planet1Id].Longitude
						+ ThisChart.Planets[Planet2Id].Longitude);

		CyclicallyBetween CB = CyclicallyBetween.gblClockWise;

		// StartDiff is the clockwise distance from the starting sum to the target and is the bound
		// for the overshoot test below. By CyclicDegreeDifference's rule, a sum already on the
		// target gives 360, not 0.
		double StartDiff = this.CyclicDegreeDifference(StartSum, dblLong, CB);
		int CB1 = Transit.CyclicallyBetween.gblClockWise.getValue();

		double PrevDiff;
		double tempprevdiff;
		int[] List1 = { FastestPlanet, AstroPlanets.Rahu.getValue(), AstroPlanets.Kethu.getValue() };
		// When inlist1 accepts FastestPlanet against Rahu and Kethu, the search counts
		// anticlockwise: PrevDiff becomes the anticlockwise distance as a positive number, and
		// tempprevdiff the clockwise one. Otherwise the roles swap and CB1 stays clockwise.
		if (objComputeAChart.inlist1(List1)) {
			CB1 = Transit.CyclicallyBetween.gblAntiClockwise.getValue();

			PrevDiff = this.CyclicDegreeDifference(objComputeAChart
					.Fix360(ThisChart.Planets[Planet1Id].Longitude
							+ ThisChart.Planets[Planet2Id].Longitude),
					dblLong, Transit.CyclicallyBetween.gblAntiClockwise);

			PrevDiff = Math.abs(PrevDiff);
			tempprevdiff = this
					.CyclicDegreeDifference(objComputeAChart
							.Fix360(ThisChart.Planets[Planet1Id].Longitude
									+ ThisChart.Planets[Planet2Id].Longitude),
							dblLong, Transit.CyclicallyBetween.gblClockWise);
		} else {
			PrevDiff = this.CyclicDegreeDifference(objComputeAChart
					.Fix360(ThisChart.Planets[Planet1Id].Longitude
							+ ThisChart.Planets[Planet2Id].Longitude),
					dblLong, Transit.CyclicallyBetween.gblClockWise);

			tempprevdiff = Math.abs(this.CyclicDegreeDifference(
					objComputeAChart
							.Fix360(ThisChart.Planets[Planet1Id].Longitude
									+ ThisChart.Planets[Planet2Id].Longitude),
					dblLong, Transit.CyclicallyBetween.gblAntiClockwise));
		}

		double[] toleast = { Math.abs(PrevDiff), Math.abs(tempprevdiff) };
		double dblleast = this.LeastOfList(toleast);
		if (dblleast < 0) {
			return true;
		}

		double DblTarget = 0;

		// The first jump covers at most 30 degrees. A PrevDiff of 50 with Planet1 as id 3, factor
		// 7200, gives 0.5 × 30 × 7200 = 108000 seconds, 30 hours. The factor used is PlanetSpeed1,
		// whichever body is faster.
		if (PrevDiff > 30) {
			if (PrevDiff < 0) {
				DblTarget = -30;
			} else {
				DblTarget = 30;
			}
		} else {
			DblTarget = PrevDiff;
		}

		int intStep = (int) (0.5 * DblTarget * PlanetSpeed1);

		CycPositions Pos = null;
		Date XYTemp = Date;

		// Each pass steps forward by intStep, recomputes both bodies, refreshes both distances and
		// classifies the new sum against the arc from StartSum to the target. The loop breaks once
		// intStep drops below 1.
		while (PrevDiff > 0 || intStep > 1) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, intStep, XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			int[] List2 = { FastestPlanet, AstroPlanets.Rahu.getValue(), AstroPlanets.Kethu.getValue() };
			if (objComputeAChart.inlist1(List2)) {
				PrevDiff = this.CyclicDegreeDifference(objComputeAChart
						.Fix360(ThisChart.Planets[Planet1Id].Longitude
								+ ThisChart.Planets[Planet2Id].Longitude),
						dblLong, Transit.CyclicallyBetween.gblAntiClockwise);

				PrevDiff = Math.abs(PrevDiff);
				tempprevdiff = this.CyclicDegreeDifference(objComputeAChart
						.Fix360(ThisChart.Planets[Planet1Id].Longitude
								+ ThisChart.Planets[Planet2Id].Longitude),
						dblLong, Transit.CyclicallyBetween.gblClockWise);

			} else {
				PrevDiff = this.CyclicDegreeDifference(objComputeAChart
						.Fix360(ThisChart.Planets[Planet1Id].Longitude
								+ ThisChart.Planets[Planet2Id].Longitude),
						dblLong, Transit.CyclicallyBetween.gblClockWise);

				tempprevdiff = Math.abs(this.CyclicDegreeDifference(
						objComputeAChart
								.Fix360(ThisChart.Planets[Planet1Id].Longitude
										+ ThisChart.Planets[Planet2Id].Longitude),
						dblLong, Transit.CyclicallyBetween.gblAntiClockwise));

			}

			// CB1 carries the direction number for CyclicalPosition: clockwise, unless the fastest
			// body is Rahu or Kethu.
			Pos = this.CyclicalPosition(objComputeAChart
					.Fix360(ThisChart.Planets[Planet1Id].Longitude
							+ ThisChart.Planets[Planet2Id].Longitude),
					StartSum, dblLong, CB1);

			// moved further from the target than at the start: step back and halve
			if (PrevDiff > StartDiff) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, -1
						* intStep, XYTemp);
				intStep = intStep / 2;
			}

			if (intStep < 1) {
				break;
			}
		}

		// Walks forward a second at a time while the sum still lies between StartSum and the
		// target.
		while (Pos == CycPositions.cycBetween) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			Pos = this.CyclicalPosition(objComputeAChart
					.Fix360(ThisChart.Planets[Planet1Id].Longitude
							+ ThisChart.Planets[Planet2Id].Longitude),
					StartSum, dblLong, CB1);
			// PrevDiff is not recomputed in this walk, so DblTarget takes the last distance from
			// the bisection.
			DblTarget = PrevDiff;
		}

		// Once the loop above has ended, intStep is at most 1, so this test passes.
		if (Math.abs(DblTarget) <= 0.0 || Math.abs(intStep) <= 1) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Searches back from Date for the time when the clockwise distance from body Planet1Id to body
	 * Planet2Id equals dblLongitude. The finishing walk steps back while the distance is above the
	 * target, so it expects the distance to fall as time goes back.
	 */
	public Date FindTimeForPrevLongitudeDifference(int Planet1Id,
			int Planet2Id, Date Date, Place Place, double dblLongitude,
			LongitudeTypes CT) throws ParseException {

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();
		double PlanetSpeed1 = 0;
		double PlanetSpeed2 = 0;
		switch (Planet1Id) {
		case 0:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed1 = 4 * 60;
			break;
		case 2:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed1 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed1 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed1 = 74880;
			break;
		case 7:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed1 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed1 = 1627200;
			break;
		}

		switch (Planet2Id) {
		case 0:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed2 = 4 * 60;
			break;
		case 2:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed2 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed2 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed2 = 74880;
			break;
		case 7:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed2 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed2 = 1627200;
			break;
		}

		CyclicallyBetween CB = CyclicallyBetween.gblClockWise;

		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet1Id), CT);
		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet2Id), CT);

		// Clockwise distance at Date, in (0, 360], so bodies at the same longitude give 360.
		double PrevDiff = Math.abs(this.CyclicDegreeDifference(
				ThisChart.Planets[Planet1Id].Longitude,
				ThisChart.Planets[Planet2Id].Longitude, CB));
		PrevDiff = objComputeAChart.Fix360(PrevDiff);

		double dblTarget = Math.abs(PrevDiff - dblLongitude);

		int overshoot = 0;
		Date XYTemp;

		if (dblTarget < 0.0) {
			double[] dbltoleast = { PlanetSpeed1, PlanetSpeed2 };
			double dblleast = this.LeastOfList(dbltoleast);
			int IDiff = (int) (-1 * dblLongitude * dblleast / 60);
			XYTemp = objComputeAChart.DateAdd(dates.Minute, IDiff, Date);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			PrevDiff = Math.abs(this.CyclicDegreeDifference(
					ThisChart.Planets[Planet1Id].Longitude,
					ThisChart.Planets[Planet2Id].Longitude, CB));
			PrevDiff = objComputeAChart.Fix360(PrevDiff);
		} else {
			XYTemp = Date;
		}

		double Ydiff = Math.abs(this.CyclicDegreeDifference(PrevDiff,
				dblLongitude, Transit.CyclicallyBetween.gblClockWise));

		// The first step is capped at a quarter of PrevDiff. With Sun 100 and Ascendant 40,
		// PrevDiff is 300; a target of 270 gives a clockwise Ydiff of 330, capped to 75. With the
		// smaller factor, 240, the step is 75 × 0.5 × 240 = 9000 seconds, 2.5 hours.
		if (Ydiff > PrevDiff / 4) {
			Ydiff = PrevDiff / 4;
		}
		double[] dbltoleast2 = { PlanetSpeed1, PlanetSpeed2 };
		double dblleast2 = this.LeastOfList(dbltoleast2);
		double dblStep = Math
				.abs((Ydiff * 0.5 * (dblleast2)));

		double Diff = PrevDiff;
		double LastDiff = 0;

		// Each pass moves back by the step and recomputes the distance. If CyclicalPosition,
		// walking anticlockwise from PrevDiff to the target, calls it an overshoot, the search
		// comes forward again and halves the step. The loop breaks once the step is below 1
		// second; the (int) cast drops the fraction of each move.
		while (Math.abs(dblLongitude - Diff) > 0.0 || dblStep > 0) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, (int) (-1 * dblStep), XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			Diff = Math.abs(this.CyclicDegreeDifference(
					ThisChart.Planets[Planet1Id].Longitude,
					ThisChart.Planets[Planet2Id].Longitude, CB));

			if (LastDiff == 0) {
				LastDiff = PrevDiff;
			}

			if (this.CyclicalPosition(Diff, PrevDiff, dblLongitude,
					Transit.CyclicallyBetween.gblAntiClockwise.getValue()) == CycPositions.cycOverShoot) {
				XYTemp = objComputeAChart.DateAdd(dates.Second, (int) dblStep,
						XYTemp);

				dblStep = dblStep / 2;
			} else {
				LastDiff = Diff;
			}
			if (dblStep < 1) {
				break;
			}

		}

		// Finishing walk: one second back at a time while the distance is still above the target.
		// The overshoot counter stops it after at most 11 seconds.
		while (Diff > dblLongitude) {
			overshoot++;
			XYTemp = objComputeAChart.DateAdd(dates.Second, -1, XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			// A clockwise difference is never negative, so this signed value equals the absolute
			// value used in the bisection.
			Diff = this.CyclicDegreeDifference(ThisChart.Planets[Planet1Id].Longitude, ThisChart.Planets[Planet2Id].Longitude, Transit.CyclicallyBetween.gblClockWise);
			if (overshoot > 10) break ;
		}

		return XYTemp;

	}

	/**
	 * Searches forward from Date for the time when the clockwise distance from body Planet1Id to
	 * body Planet2Id reaches dblLongitude. The finishing walk moves forward while the distance is
	 * still below the target.
	 */
	public Date FindTimeForNextLongitudeDifference(int Planet1Id,
			int Planet2Id, Date Date, Place Place, double dblLongitude,
			LongitudeTypes CT) throws ParseException {

		ComputeAChart.Chart ThisChart = objComputeAChart.new Chart();

		double PlanetSpeed1 = 0;
		double PlanetSpeed2 = 0;
		switch (Planet1Id) {
		case 0:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed1 = 4 * 60;
			break;
		case 2:
			PlanetSpeed1 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed1 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed1 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed1 = 74880;
			break;
		case 7:
			PlanetSpeed1 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed1 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed1 = 1627200;
			break;
		}

		switch (Planet2Id) {
		case 0:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 1:
			PlanetSpeed2 = 4 * 60;
			break;
		case 2:
			PlanetSpeed2 = 24 * 3600;
			break;
		case 3:
			PlanetSpeed2 = 2 * 3600;
			break;
		case 4:
			PlanetSpeed2 = 32 * 3600;
			break;
		case 5:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 6:
			PlanetSpeed2 = 74880;
			break;
		case 7:
			PlanetSpeed2 = 16 * 3600;
			break;
		case 8:
			PlanetSpeed2 = 2.5 * ComputeAChart.dblDaysPerYear * 24 * 120;
			break;
		case 9:
		case 10:
		case 12:
			PlanetSpeed2 = 1627200;
			break;
		}

		CyclicallyBetween CB = CyclicallyBetween.gblClockWise;

		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet1Id), CT);
		objComputeAChart.ComputeAPlanet(Date, Place, objComputeAChart.ephFlags,
				objComputeAChart.gblAyanType, ThisChart,
				this.IdtoAstroplanets(Planet2Id), CT);

		// Clockwise distance at Date, in (0, 360]; equal longitudes give 360.
		double PrevDiff = this.CyclicDegreeDifference(
				ThisChart.Planets[Planet1Id].Longitude,
				ThisChart.Planets[Planet2Id].Longitude, CB);
		PrevDiff = objComputeAChart.Fix360(PrevDiff);

		double dblTarget = Math.abs(PrevDiff - dblLongitude);

		int overshoot = 0;
		Date XYTemp;

		if (dblTarget < 0.0) {
			double[] dbltoleast = { PlanetSpeed1, PlanetSpeed2 };
			double dblleast = this.LeastOfList(dbltoleast);
			int IDiff = (int) (dblleast * dblLongitude / 60);
			XYTemp = objComputeAChart.DateAdd(dates.Minute, IDiff, Date);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			PrevDiff = this.CyclicDegreeDifference(
					ThisChart.Planets[Planet1Id].Longitude,
					ThisChart.Planets[Planet2Id].Longitude, CB);
			PrevDiff = objComputeAChart.Fix360(PrevDiff);
		} else {
			XYTemp = Date;
		}

		double Ydiff = this.CyclicDegreeDifference(PrevDiff,
				dblLongitude, Transit.CyclicallyBetween.gblClockWise);

		// The cap is a quarter of the target, not of the current distance. For NextMidNoon with
		// Sun 100 and Ascendant 150 the distance is 50. Ydiff to 90 is 40, capped at 22.5, and
		// 22.5 × 0.5 × 240 = 2700 seconds, 45 minutes.
		if (Ydiff > dblLongitude / 4) {
			Ydiff = dblLongitude / 4;
		}
		double[] dbltoleast2 = { PlanetSpeed1, PlanetSpeed2 };
		double dblleast2 = this.LeastOfList(dbltoleast2);
		double dblStep = Ydiff * 0.5 * (dblleast2);

		double LastDiff = 0;
		double Diff = PrevDiff;

		// Steps forward by the step. An overshoot of the clockwise arc from PrevDiff to the target
		// brings XYTemp back and halves the step, and the loop breaks once the step drops below 1
		// second.
		while (Math.abs(dblLongitude - Diff) > 0.0 || dblStep > 1) {
			XYTemp = objComputeAChart.DateAdd(dates.Second, (int) dblStep, XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			Diff = this.CyclicDegreeDifference(
					ThisChart.Planets[Planet1Id].Longitude,
					ThisChart.Planets[Planet2Id].Longitude,
					Transit.CyclicallyBetween.gblClockWise);

			if (LastDiff == 0) {
				LastDiff = PrevDiff;
			}

			if (this.CyclicalPosition(Diff, PrevDiff, dblLongitude,
					Transit.CyclicallyBetween.gblClockWise.getValue()) == CycPositions.cycOverShoot) {
				XYTemp = objComputeAChart.DateAdd(dates.Second,
						(int) (-1 * dblStep), XYTemp);

				dblStep = dblStep / 2;
			} else {
				LastDiff = Diff;
			}

			if (dblStep < 1) {
				break;
			}

		}

		// Forward walk, one second at a time, while the distance is below the target; the
		// overshoot counter caps it at 11 seconds.
		while (Diff < dblLongitude) {
			overshoot += 1;
			XYTemp = objComputeAChart.DateAdd(dates.Second, 1, XYTemp);

			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet1Id), CT);
			objComputeAChart.ComputeAPlanet(XYTemp, Place,
					objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
					ThisChart, this.IdtoAstroplanets(Planet2Id), CT);

			Diff = this.CyclicDegreeDifference(
					ThisChart.Planets[Planet1Id].Longitude,
					ThisChart.Planets[Planet2Id].Longitude,
					Transit.CyclicallyBetween.gblClockWise);
			if (overshoot > 10) break ;
		}

		return XYTemp;

	}

	/**
	 * Decides the state from the Sun's and the body's longitude and rasi in Chart, so both must
	 * already be computed into it. For each handled body it needs the same rasi, or MoudyamRasis()
	 * equal to blMultiRasiMoudyamTrue, and then a separation within a per-body limit in degrees.
	 * For most bodies the limit is tighter when SpeedInLongitude is negative. Any AstroPlanets
	 * value without a case, such as Sun, Rahu or Kethu, gives false.
	 */
	public boolean IsInMoudyam(AstroPlanets PlanetId, Chart Chart) {
		boolean bltempout = false;
		double dblHigherLong = 0, dblLowerLong = 0;
		boolean bltemp;

		switch (PlanetId) {
		case Moon: {
			double[] List10 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Moon.getValue()].Longitude };
			double[] List11 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Moon.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List10);
			dblLowerLong = this.LeastOfList(List11);
			// Wrap across 0: Sun 350 and Moon 10 give higher 350 and lower 10, raised to 370, for
			// a separation of 20 instead of 340. Only pairs with one value above 330 and the other
			// below 30 are adjusted.
			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}
		}
			// The rasi test is an OR with the global MoudyamRasis setting. When that setting
			// equals blMultiRasiMoudyamTrue, only the degree limit decides.
			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Moon
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// The Moon's limit is 12 degrees, whatever its SpeedInLongitude.
				if (Math.abs(dblHigherLong - dblLowerLong) <= 12) {
					bltemp = true;
				} else {
					bltemp = false;
				}
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Budhan: // Budhan
		{
			double[] List12 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude };
			double[] List13 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List12);
			dblLowerLong = this.LeastOfList(List13);
			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}
		}
			{
				if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Budhan.getValue()]
						|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
					bltemp = true;
				} else {
					bltemp = false;
				}
				if (bltemp == true) {
					// Budhan: 12 degrees when SpeedInLongitude is negative, otherwise 14.
					if (Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInLongitude < 0) {
						if (Math.abs(dblHigherLong - dblLowerLong) <= 12) {
							bltemp = true;
						} else {
							bltemp = false;
						}

					} else {
						if (Math.abs(dblHigherLong - dblLowerLong) <= 14) {
							bltemp = true;
						} else {
							bltemp = false;
						}

					}
				} else {
					bltemp = false;
				}
			}
			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Guru: {
			double[] List14 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Guru.getValue()].Longitude };
			double[] List15 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Guru.getValue()].Longitude };

			dblHigherLong = this.HighestOfList(List14);
			dblLowerLong = this.LeastOfList(List15);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

		}
			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Guru
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Guru: 8 degrees when SpeedInLongitude is negative, otherwise 11.
				if (Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 11) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}

			} else {
				bltemp = false;

			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Kujan: {
			// Mars
			double[] List16 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude };
			double[] List17 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List16);
			dblLowerLong = this.LeastOfList(List17);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

		}
			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Kujan
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Kujan: 8 degrees when SpeedInLongitude is negative, otherwise 17.
				if (Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 17) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Sukran: {
			// Venus
			double[] List18 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude };
			double[] List19 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List18);
			dblLowerLong = this.LeastOfList(List19);
			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}
		}

			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Sukran
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Sukran: 8 degrees when SpeedInLongitude is negative, otherwise 10.
				if (Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 10) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Sani: {
			double[] List20 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Sani.getValue()].Longitude };
			double[] List21 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Sani.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List20);
			dblLowerLong = this.LeastOfList(List21);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

		}
			{
				if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Sani
						.getValue()]
						|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
					bltemp = true;
				} else {
					bltemp = false;
				}

				if (bltemp == true) {
					// Sani: 8 degrees when SpeedInLongitude is negative, otherwise 15.
					if (Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInLongitude < 0) {
						if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
							bltemp = true;
						} else {
							bltemp = false;
						}

					} else {
						if (Math.abs(dblHigherLong - dblLowerLong) <= 15) {
							bltemp = true;
						} else {
							bltemp = false;
						}
					}
				} else {
					bltemp = false;
				}

			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Uranus: {
			double[] List22 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude };
			double[] List23 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude };
			dblHigherLong = this.HighestOfList(List22);
			dblLowerLong = this.LeastOfList(List23);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

		}
			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Uranus
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Uranus: 6 degrees when SpeedInLongitude is negative, otherwise 8; Neptune and
				// Pluto below use the same pair.
				if (Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 6) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		case Neptune: {
			double[] Neptune12 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude };
			double[] Neptune13 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude };

			dblHigherLong = this.HighestOfList(Neptune12);
			dblLowerLong = this.LeastOfList(Neptune13);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Neptune
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Neptune: 6 degrees when SpeedInLongitude is negative, otherwise 8.
				if (Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 6) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}

			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		}

		case Pluto: {
			double[] Pluto12 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude };
			double[] Pluto13 = {
					Chart.Planets[AstroPlanets.Sun.getValue()].Longitude,
					Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude };

			dblHigherLong = this.HighestOfList(Pluto12);
			dblLowerLong = this.LeastOfList(Pluto13);

			if (dblHigherLong > 330 && dblLowerLong < 30) {
				dblLowerLong += 360;
			}

			if (Chart.Rasi[AstroPlanets.Sun.getValue()] == Chart.Rasi[AstroPlanets.Pluto
					.getValue()]
					|| objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue) {
				bltemp = true;
			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				// Pluto: 6 degrees when SpeedInLongitude is negative, otherwise 8.
				if (Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInLongitude < 0) {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 6) {
						bltemp = true;
					} else {
						bltemp = false;
					}

				} else {
					if (Math.abs(dblHigherLong - dblLowerLong) <= 8) {
						bltemp = true;
					} else {
						bltemp = false;
					}
				}

			} else {
				bltemp = false;
			}

			if (bltemp == true) {
				bltempout = true;
			}
			break;
		}

		}

		return bltempout;

	}

	/**
	 * Smallest element. An empty array throws ArrayIndexOutOfBoundsException at List[0]; the
	 * callers here pass two-element arrays.
	 */
	public double LeastOfList(double[] List) {
		double dblout = List[0];
		for (int i = 1; i < List.length; i++) {
			if (List[i] < dblout) {
				dblout = List[i];
			}
		}
		return dblout;

	}

	/**
	 * Largest element. Starting the loop at 0 only compares List[0] with itself, and an empty
	 * array throws at List[0].
	 */
	public double HighestOfList(double[] List) {
		double dblout = List[0];
		for (int i = 0; i < List.length; i++) {
			if (List[i] > dblout) {
				dblout = List[i];
			}
		}
		return dblout;

	}

	/**
	 * Distance from Value1 to Value2 around a 360-degree circle, for inputs in 0..360. Clockwise
	 * gives a value in (0, 360], so equal inputs give 360. Anticlockwise gives the distance
	 * negated, in [−360, 0). Nearest returns the clockwise distance unless the anticlockwise one
	 * is shorter, in which case that one comes back negated.
	 */
	public double CyclicDegreeDifference(double Value1, double Value2,
			CyclicallyBetween CB) {
		double CyclicDegreeDiff = 0;

		switch (CB) {

		case gblClockWise:

			// Example: 350 to 10 gives 360 − 350 + 10 = 20, and 10 to 350 gives 340.
			if (Value1 < Value2) {
				CyclicDegreeDiff = (Value2) - (Value1);
			} else {
				CyclicDegreeDiff = 360 - Value1 + Value2;
			}
			break;
		case gblAntiClockwise:
			// Example: 10 to 350 gives 10 + (360 − 350) = 20, returned as −20.
			if (Value2 < Value1) {
				CyclicDegreeDiff = (Value1 - Value2);
			} else {
				CyclicDegreeDiff = (Value1 + (360 - Value2));
			}
			CyclicDegreeDiff = (-1) * CyclicDegreeDiff;
			break;
		case gblNearest: {

			if (Value1 < Value2) {
				CyclicDegreeDiff = (Value2) - (Value1);
			} else {
				CyclicDegreeDiff = 360 - Value1 + Value2;
			}

			double Anticlock;
			if (Value2 < Value1) {
				Anticlock = (Value1 - Value2);
			} else {
				Anticlock = (Value1 + (360 - Value2));
			}

			// Example: 10 to 200 is 190 clockwise and 170 anticlockwise, so −170 is returned. A
			// tie keeps the positive clockwise value.
			if (CyclicDegreeDiff > Anticlock) {
				CyclicDegreeDiff = (-1) * Anticlock;
			}

		}
		}
		return CyclicDegreeDiff;

	}

	// Direction 1 walks clockwise from FromValue to ToValue, 2 walks anticlockwise.
	public CycPositions CyclicalPosition(double Value, double FromValue,
			double ToValue, int Direction) {
		// Classifies Value against the arc from FromValue to ToValue. Inside the arc it is
		// cycBetween; outside, it is cycOverShoot when nearer ToValue and cycUnderShoot when
		// nearer FromValue, with ties counted as undershoot. Inside tests use
		// ComputeAChart.Between, and outside distances are folded to at most 180. cycError is
		// returned for any Direction other than 1 or 2.
		CycPositions Position = CycPositions.cycError;

		// Only a zero-length arc with Value on it gives cycEqual. A zero-length arc with Value
		// elsewhere falls through to the direction cases.
		if (FromValue == ToValue && Value == FromValue) {
			Position = CycPositions.cycEqual;
		} else {
			switch (Direction) {
			case 1:
				// Example: with From 10, To 50 and Value 60, the clockwise distance from 10 is 50
				// and from 50 is 10, so it is an overshoot. Value 0 is 350 from 10, folded to 10,
				// and 310 from 50, folded to 50, so it is an undershoot.
				if (FromValue <= ToValue) {
					if (objComputeAChart.Between(Value, FromValue, ToValue)) {
						Position = CycPositions.cycBetween;
					} else {
						double FromDiff = this.CyclicDegreeDifference(FromValue,
								Value, CyclicallyBetween.gblClockWise);
						if (FromDiff > 180) {
							FromDiff = 360 - FromDiff;
						}
						double ToDiff = this.CyclicDegreeDifference(ToValue,
								Value, CyclicallyBetween.gblClockWise);
						if (ToDiff > 180) {
							ToDiff = 360 - ToDiff;
						}
						if (Math.abs(FromDiff) > Math.abs(ToDiff)) {
							Position = CycPositions.cycOverShoot;
						} else {
							Position = CycPositions.cycUnderShoot;
						}
					}
				} else if (ToValue < FromValue) {
					// The arc wraps past 0, so Value counts as between when Between accepts it for
					// FromValue..360 or for 0..ToValue.
					if (!objComputeAChart.Between(Value, FromValue, 360.0)
							&& !objComputeAChart.Between(Value, 0.0, ToValue)) {
						double FromDiff = this.CyclicDegreeDifference(FromValue,
								Value, CyclicallyBetween.gblClockWise);
						if (FromDiff > 180) {
							FromDiff = 360 - FromDiff;
						}
						double ToDiff = this.CyclicDegreeDifference(ToValue,
								Value, CyclicallyBetween.gblClockWise);
						if (ToDiff > 180) {
							ToDiff = 360 - ToDiff;
						}
						if (Math.abs(FromDiff) > Math.abs(ToDiff)) {
							Position = CycPositions.cycOverShoot;
						} else {
							Position = CycPositions.cycUnderShoot;
						}
					} else {
						Position = CycPositions.cycBetween;
					}
				}
				break;
			case 2:
				// Anticlockwise arcs run down from FromValue to ToValue, so the inside test is
				// Between(Value, ToValue, FromValue).
				if (FromValue >= ToValue) {
					if (objComputeAChart.Between(Value, ToValue, FromValue)) {
						Position = CycPositions.cycBetween;
					} else {
						// Distances run clockwise from Value to each end. With From 50, To 10 and
						// Value 0 they are 50 and 10, so the result is an overshoot.
						double FromDiff = this.CyclicDegreeDifference(Value,
								FromValue, CyclicallyBetween.gblClockWise);
						if (FromDiff > 180) {
							FromDiff = 360 - FromDiff;
						}
						double ToDiff = this.CyclicDegreeDifference(Value,
								ToValue, CyclicallyBetween.gblClockWise);
						if (ToDiff > 180) {
							ToDiff = 360 - ToDiff;
						}
						if (Math.abs(FromDiff) > Math.abs(ToDiff)) {
							Position = CycPositions.cycOverShoot;
						} else {
							Position = CycPositions.cycUnderShoot;
						}
					}
				} else if (FromValue <= ToValue) {
					// The anticlockwise arc wraps past 0: Value counts as between when Between
					// accepts it for ToValue..360 or for 0..FromValue.
					if (!objComputeAChart.Between(Value, ToValue, 360.0)
							&& !objComputeAChart.Between(Value, 0.0, FromValue)) {
						double FromDiff = this.CyclicDegreeDifference(Value,
								FromValue, CyclicallyBetween.gblClockWise);
						if (FromDiff > 180) {
							FromDiff = 360 - FromDiff;
						}
						double ToDiff = this.CyclicDegreeDifference(Value,
								ToValue, CyclicallyBetween.gblClockWise);
						if (ToDiff > 180) {
							ToDiff = 360 - ToDiff;
						}
						if (Math.abs(FromDiff) > Math.abs(ToDiff)) {
							Position = CycPositions.cycOverShoot;
						} else {
							Position = CycPositions.cycUnderShoot;
						}
					} else {
						Position = CycPositions.cycBetween;
					}
				}
				break;
			default:
				Position = CycPositions.cycError;
				break;
			}
		}
		return Position;
	}

	/**
	 * Numbers Aswathy through Revathy 1 to 27, each one more than the one before, with None as 0.
	 * GetPrevStar and GetNextStar compare these numbers with GetNakshathraId results when checking
	 * the wrap between Aswathy and Revathy.
	 */
	public enum Stars {
		None(0), Aswathy(Stars.None.getValue() + 1), Bharani(
				Stars.Aswathy.getValue() + 1), Kaarthika(
				Stars.Bharani.getValue() + 1), Rohini(
				Stars.Kaarthika.getValue() + 1), Makayeeram(
				Stars.Rohini.getValue() + 1), Thiruvathira(
				Stars.Makayeeram.getValue() + 1), Punartham(
				Stars.Thiruvathira.getValue() + 1), Pooyam(
				Stars.Punartham.getValue() + 1), Aayilliam(
				Stars.Pooyam.getValue() + 1), Makam(Stars.Aayilliam.getValue()
				+ 1), Pooram(Stars.Makam.getValue() + 1), Uthram(
				Stars.Pooram.getValue() + 1), Atham(Stars.Uthram.getValue() + 1), Chithira(
				Stars.Atham.getValue() + 1), Chothy(Stars.Chithira.getValue()
				+ 1), Visakhom(Stars.Chothy.getValue() + 1), Anizham(
				Stars.Visakhom.getValue() + 1), Thriketta(
				Stars.Anizham.getValue() + 1), Moolam(Stars.Thriketta
				.getValue() + 1), Pooradom(Stars.Moolam.getValue() + 1), Uthradom(
				Stars.Pooradom.getValue() + 1), Thiruvonam(
				Stars.Uthradom.getValue() + 1), Avittom(
				Stars.Thiruvonam.getValue() + 1), Chathayam(
				Stars.Avittom.getValue() + 1), Pooruruttathi(
				Stars.Chathayam.getValue() + 1), Uthrittathi(
				Stars.Pooruruttathi.getValue() + 1), Revathy(
				Stars.Uthrittathi.getValue() + 1);

		final int cal;

		Stars(int cal) {
			this.cal = cal;
		}

		public int getValue() {
			return cal;
		}
	}

	/**
	 * Values run from cycError −2 through cycUnderShoot −1, cycBetween 0 and cycOverShoot 1 to
	 * cycEqual 2. The code here compares the constants themselves, not these numbers.
	 */
	public enum CycPositions {
		cycError(-2), cycUnderShoot(cycError.getValue() + 1), cycBetween(
				cycUnderShoot.getValue() + 1), cycOverShoot(
				cycBetween.getValue() + 1), cycEqual(cycOverShoot.getValue() + 1);

		final int CB;

		CycPositions(int CB) {
			this.CB = CB;
		}

		public int getValue() {
			return CB;
		}
	}

}
