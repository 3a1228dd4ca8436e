/*
 * Finds when a body's Rasi value or the sign of its speed next or last changes, and when the
 * Moon-minus-Sun value first reaches 15, by sampling positions from one ComputeAChart. Each search
 * creates a Chart, fills it through ComputeAPlanet at StartDate, and then strides through time
 * until the watched value differs. The stride comes from GetApprTimeForStateChange, or is 12 hours
 * for the Moon and Sun. It then halves the step back and forth to within a second and walks one
 * second at a time to the nearest second in the new state. Integer body IDs index the chart arrays
 * directly and go through IdtoAstroplanets before every ComputeAPlanet call. Every search reads
 * the shared object's ephFlags and gblAyanType at call time, so whatever they hold then applies to
 * all samples.
 */
package zendatix.calendar.malayalam;

import java.text.ParseException;
import java.util.Date;

public class Transit {

    /**
     * The one chart engine behind every search on this Transit; the constructor creates it, and
     * the searches both call its methods and pass its ephFlags and gblAyanType back into each
     * ComputeAPlanet call.
     */
    ComputeAChart objComputeAChart;

    public Transit() {
        objComputeAChart = new ComputeAChart();
    }

    /**
     * Codes for GetApprTimeForStateChange's SearchDirection argument, passed and compared as
     * getValue() ints; the searches here pass only 1 or 2, chosen either from the direction of the
     * search in time or from the sign of the speed.
     */
    public enum CyclicallyBetween {
        gblClockWise(1),
        gblAntiClockwise(2),
        gblNearest(3);
        final int CB;
        CyclicallyBetween(int CB) {
            this.CB = CB ;
        }
        public int getValue() {
            return CB;
        }
    }

    /**
     * Kinds of change that GetNextStateChange and GetPriorStateChange return as enum constants.
     */
    public enum StateChanges {
        None(0),
        Transit(1),
        DirectToRetrograde(2),
        RetrogradeToDirect(3);
        final int value;
        StateChanges(int value) {
            this.value = value ;
        }
        public int getValue() {
            return value;
        }
    }

    /**
     * Returns, to one-second resolution, the first second after StartDate at which the planet's
     * Rasi value differs from its value at StartDate. planet serves both as the index into the
     * chart's Rasi and Planets arrays and, through IdtoAstroplanets, as the body passed to
     * ComputeAPlanet, so the two numberings must agree.
     */
    public Date GetNextTransit(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {

        // Chart is an inner class of ComputeAChart, so it is created through objComputeAChart;
        // every ComputeAPlanet call below overwrites this one chart, and each read of Rasi[planet]
        // or Planets[planet] sees only the latest sample.
        ComputeAChart.Chart ChartOfDay = objComputeAChart.new Chart();

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // The clockwise estimate is taken whatever the speed's sign; only Kujan, Guru, Sani,
        // Uranus, Neptune and Pluto switch to a retrograde formula, and they do so from the speed
        // argument.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, CyclicallyBetween.gblClockWise.getValue(), ChartOfDay.Planets[planet].SpeedInLongitude);

        Date StartTransitDate = StartDate;
        int FirstTransRasi = ChartOfDay.Rasi[planet];
        int FirstTransSpeeds = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? -1 : (ChartOfDay.Planets[planet].SpeedInLongitude == 0 ? 0 : 1));

        Date TempTransDate = StartDate;
        int TmpTransRasi = ChartOfDay.Rasi[planet];
        int TmpTransSpeeds = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? -1 : (ChartOfDay.Planets[planet].SpeedInLongitude == 0 ? 0 : 1));

        boolean blnStartChart = false;

        // Each pass overwrites ChartOfDay and TmpTransRasi, so on exit TempTransDate is the first
        // stride sample in a different Rasi and TmpTransRasi holds that Rasi, which the halving
        // loop tests on its first pass.
        while ((!blnStartChart) && MinAproxTimeInSecs > 0) {
            TempTransDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs, TempTransDate);
            objComputeAChart.ComputeAPlanet(TempTransDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
            TmpTransSpeeds = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? -1 : (ChartOfDay.Planets[planet].SpeedInLongitude == 0 ? 0 : 1));

            if (TmpTransRasi != FirstTransRasi) {
                blnStartChart = true;
            }
        }
        StartTransitDate = TempTransDate;
        // The bracket is the whole span from StartDate to that changed sample, not just the last
        // stride; DateDiff's sign is dropped and the int cast limits the span to about 68 years of
        // seconds.
        int AprxTimeInSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, StartTransitDate, StartDate));
        boolean blnStartTime = (Math.abs(AprxTimeInSec) < 1);

        // StartTransitDate is the probe and the last unchanged sample is its base: a probe still
        // in the first Rasi halves the step and goes further forward, while a changed one steps
        // back by the current step to its base, then halves and goes forward. With a crossing at
        // +2300 s and 1000 s strides, the bracket is 3000 and probes fall at 1500, 2250, 2625
        // (changed, back to 2250), 2437, 2343 and so on, narrowing on 2300.
        while (!blnStartTime) {
            if (TmpTransRasi == FirstTransRasi) {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            } else {
                StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, (-1) * AprxTimeInSec, StartTransitDate);
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            }

            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, AprxTimeInSec, StartTransitDate);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];

            blnStartTime = (Math.abs(AprxTimeInSec) < 1);
        }

        // When the Rasi changes only once in the bracket, the halving ends on a sample still in
        // the first Rasi, so this walks forward one second at a time to the first second in the
        // new Rasi.
        while (TmpTransRasi == FirstTransRasi) {
            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, 1, StartTransitDate);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
        }
        return StartTransitDate;
    }

    /**
     * Searches backward from StartDate and returns, to one-second resolution, the latest second at
     * which the planet's Rasi value differs from its value at StartDate; like GetNextTransit, the
     * result lies in the other Rasi, on the side of the boundary nearest it.
     */
    public Date GetPrevTransit(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {

        ComputeAChart.Chart ChartOfDay = objComputeAChart.new Chart();

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // For most bodies the anticlockwise estimate scales dblMod(Longitude, 30) itself; Kujan,
        // Guru, Sani, Uranus and Neptune in retrograde motion scale 30 minus it instead.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, CyclicallyBetween.gblAntiClockwise.getValue(), ChartOfDay.Planets[planet].SpeedInLongitude);

        Date EndTransitDate;
        Date TempTransDate = StartDate;

        int FirstTransRasi = ChartOfDay.Rasi[planet];
        int TmpTransRasi = FirstTransRasi;

        boolean blnStartChart = false;

        // Strides backward by the estimate until a sample's Rasi differs; TempTransDate then holds
        // the earliest sample taken, the only one on the far side of the boundary.
        while (!blnStartChart && MinAproxTimeInSecs > 0) {
            TempTransDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs * (-1), TempTransDate);
            objComputeAChart.ComputeAPlanet(TempTransDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];

            if (TmpTransRasi != FirstTransRasi) {
                blnStartChart = true;
            }
        }

        EndTransitDate = TempTransDate;
        // The bracket again runs from the changed sample to StartDate, in absolute seconds.
        int AprxTimeInSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, EndTransitDate, StartDate));
        boolean blnStartTime = (Math.abs(AprxTimeInSec) < 1);

        // Mirror of GetNextTransit's halving with EndTransitDate probing into the past. With a
        // boundary at -2300 s and 1000 s strides, the bracket is 3000 and probes fall at -1500,
        // -2250, -2625 (changed, forward to -2250), -2437, -2343 and so on, converging on -2300.
        while (!blnStartTime) {
            if (TmpTransRasi == FirstTransRasi) {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            } else {
                // step back over the overshoot before halving the step
                int HalfTimeInSec = AprxTimeInSec / 2;
                // When the step is already 1, the changed probe lies one second before its
                // unchanged base, so it is kept rather than moved forward; the final step of 0
                // then leaves the result in the earlier Rasi.
                if (Math.abs(HalfTimeInSec) > 0) {
                    EndTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, AprxTimeInSec, EndTransitDate);
                }
                AprxTimeInSec = Math.abs(HalfTimeInSec);
            }

            EndTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, (-1) * AprxTimeInSec, EndTransitDate);
            objComputeAChart.ComputeAPlanet(EndTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];

            blnStartTime = Math.abs(AprxTimeInSec) < 1 ? true : false;
        }

        // Runs only when the halving ended on an unchanged sample, walking back one second at a
        // time into the other Rasi.
        while (TmpTransRasi == FirstTransRasi) {
            EndTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, -1, EndTransitDate);
            objComputeAChart.ComputeAPlanet(EndTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
        }
        return EndTransitDate;
    }

    /**
     * Finds what changes first after StartDate, the Rasi value or the direction of motion, where a
     * speed of zero counts as forward, and returns only the kind of change; the instant found is
     * not returned.
     */
    public StateChanges GetNextStateChange(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {

        ComputeAChart.Chart ChartOfDay = objComputeAChart.new Chart();

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // The search direction follows the motion at StartDate, so the stride is sized from the
        // boundary the body is heading toward; the estimate takes no account of when the direction
        // itself might flip.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? CyclicallyBetween.gblClockWise.getValue() : CyclicallyBetween.gblAntiClockwise.getValue(), ChartOfDay.Planets[planet].SpeedInLongitude);

        int FirstTransRasi = ChartOfDay.Rasi[planet];
        boolean FirstDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;

        Date StartTransitDate = StartDate;
        Date TempTransitDate = StartDate;
        int TmpTransRasi = FirstTransRasi;
        boolean TmpDirectionIsFwd = FirstDirectionIsFwd;
        boolean blnStartChart = false;
        // Stops at the first stride sample where either the Rasi or the direction differs from the
        // start; TmpTransRasi and TmpDirectionIsFwd then describe that sample.
        while (!blnStartChart && MinAproxTimeInSecs > 0) {

            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
            TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;

            if (TmpTransRasi != FirstTransRasi || TmpDirectionIsFwd != FirstDirectionIsFwd) {
                blnStartChart = true;
            }
        }

        StartTransitDate = TempTransitDate;

        int AprxTimeInSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, StartTransitDate, StartDate));
        // Starts false even for a tiny bracket: with a bracket of 0 or 1 the first halving gives 0
        // and the loop exits without moving the probe.
        boolean blnStartTime = false;

        // Signed halving around the probe: a probe in the starting state moves forward by half the
        // previous step, a changed one moves back by half. With a change at +2300 s and a bracket
        // of 3000, probes fall at 1500, 2250, 2625, 2438, 2345, 2299, 2322 and so on.
        while (!blnStartTime) {
            if (TmpTransRasi == FirstTransRasi && TmpDirectionIsFwd == FirstDirectionIsFwd) {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            } else {
                AprxTimeInSec = -1 * Math.abs(AprxTimeInSec / 2);
            }

            blnStartTime = Math.abs(AprxTimeInSec) < 1 ? true : false;

            if (!blnStartTime) {
                StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, AprxTimeInSec, StartTransitDate);
                objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                        objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
                TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;
                TmpTransRasi = ChartOfDay.Rasi[planet];
            }
        }

        // The halving can end on either side of the change, so this walk may not run; when it
        // does, it steps forward a second at a time until Rasi or direction differs.
        while (TmpDirectionIsFwd == FirstDirectionIsFwd && TmpTransRasi == FirstTransRasi) {
            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, 1, StartTransitDate);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
            TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;
        }

        // The Rasi is tested first, so a Rasi change and a direction flip found at the same second
        // are reported as Transit.
        if (TmpTransRasi != FirstTransRasi) {
            return StateChanges.Transit;
        }
        if (FirstDirectionIsFwd && !TmpDirectionIsFwd) {
            return StateChanges.DirectToRetrograde;
        }
        if (!FirstDirectionIsFwd && TmpDirectionIsFwd) {
            return StateChanges.RetrogradeToDirect;
        } else {
            return StateChanges.None;
        }
    }

    /**
     * Backward counterpart of GetNextStateChange. It reports Transit for a Rasi change,
     * DirectToRetrograde when StartDate's motion is forward and the earlier motion is not, and
     * RetrogradeToDirect when StartDate's motion is backward and the earlier motion is not.
     * Otherwise it returns None.
     */
    public StateChanges GetPriorStateChange(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {

        ComputeAChart.Chart ChartOfDay = objComputeAChart.new Chart();

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // Anticlockwise is passed whatever the motion, whereas GetNextStateChange picks the search
        // direction from the speed's sign.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, CyclicallyBetween.gblAntiClockwise.getValue(), ChartOfDay.Planets[planet].SpeedInLongitude);

        int FirstTransRasi = ChartOfDay.Rasi[planet];
        boolean FirstDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;

        Date StartTransitDate = StartDate;
        Date TempTransitDate = StartDate;
        int TmpTransRasi = FirstTransRasi;
        boolean TmpDirectionIsFwd = FirstDirectionIsFwd;

        // This stride loop has no MinAproxTimeInSecs guard and relies on a positive stride to
        // move; GetApprTimeForStateChange returns at least 1 on every path.
        while (TmpDirectionIsFwd == FirstDirectionIsFwd && TmpTransRasi == FirstTransRasi) {
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs * (-1), TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
            TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;
        }

        StartTransitDate = TempTransitDate;

        int AprxTimeInSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, StartTransitDate, StartDate));
        boolean blnStartTime = false;

        // Same signed halving as GetNextStateChange with the sign flipped where the step is
        // applied below: a probe in the starting state moves further into the past by half the
        // step, a changed one moves back toward StartDate.
        while (!blnStartTime) {
            if (TmpTransRasi == FirstTransRasi && TmpDirectionIsFwd == FirstDirectionIsFwd) {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            } else {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2) * -1;
            }

            blnStartTime = Math.abs(AprxTimeInSec) < 1 ? true : false;
            if (!blnStartTime) {
                StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, (-1) * AprxTimeInSec, StartTransitDate);
                objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                        objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
                TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;
                TmpTransRasi = ChartOfDay.Rasi[planet];
            }
        }

        // Walks back one second at a time when the halving ended on a sample still in the starting
        // state.
        while (TmpDirectionIsFwd == FirstDirectionIsFwd && TmpTransRasi == FirstTransRasi) {
            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, -1, StartTransitDate);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            TmpTransRasi = ChartOfDay.Rasi[planet];
            TmpDirectionIsFwd = ChartOfDay.Planets[planet].SpeedInLongitude >= 0 ? true : false;
        }

        // Only the kind of change leaves this method; StartTransitDate, the instant found, is not
        // returned.
        if (TmpTransRasi != FirstTransRasi) {
            return StateChanges.Transit;
        } else if (FirstDirectionIsFwd && !TmpDirectionIsFwd) {
            return StateChanges.DirectToRetrograde;
        } else if (!FirstDirectionIsFwd && TmpDirectionIsFwd) {
            return StateChanges.RetrogradeToDirect;
        } else {
            return StateChanges.None;
        }
    }

    /**
     * Searches forward from StartDate and returns, to one-second resolution, the first second at
     * which ceil((Moon longitude - Sun longitude) / 12), wrapped as below, equals 15, which is
     * when the difference, taken modulo 360, first exceeds 168 degrees. Moon and Sun are computed
     * into the same Chart and read back from their own Planets entries.
     */
    public Date GetNextFullMoon(Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {

        ComputeAChart.Chart ChartOfDay = objComputeAChart.new Chart();

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Moon.getValue()), Astrolongtype);
        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Sun.getValue()), Astrolongtype);

        // Examples: Moon 200 and Sun 20 give 180 / 12 = 15; Moon 10 and Sun 350 give ceil(-28.33)
        // = -28, which the wrap below turns into 2; equal longitudes give 0, wrapped to 30. With
        // both longitudes in [0, 360) the wrapped value stays within 1 to 30.
        int NextFullmoontithi = (int) Math.ceil((ChartOfDay.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
                - ChartOfDay.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude) / 12);

        if (NextFullmoontithi <= 0) {
            NextFullmoontithi = 30 + NextFullmoontithi;
        }
        Date StartTransitDate, TempTransitDate;

        // When StartDate is already at 15, the search starts one day later and the value is forced
        // to 16, so the stride loop below runs at least once instead of returning the current
        // span.
        if (NextFullmoontithi == 15) {
            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Day, 1, StartDate);
            TempTransitDate = StartTransitDate;
            NextFullmoontithi = NextFullmoontithi + 1;
        } else {
            TempTransitDate = StartDate;
            StartTransitDate = StartDate;
        }

        // Strides 12 hours at a time, recomputing both bodies at each sample; TempTransitDate ends
        // on the first sample whose value is 15.
        while (NextFullmoontithi != 15) {
            // 43200 s is 12 hours. Even at the Moon's fastest gain on the Sun, under 15 degrees a
            // day, that is under 7.5 degrees, less than one 12-degree tithi.
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, 43200, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                    ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Moon.getValue()), Astrolongtype);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                    ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Sun.getValue()), Astrolongtype);

            NextFullmoontithi = (int) Math.ceil((ChartOfDay.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
                    - ChartOfDay.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude) / 12);
            if (NextFullmoontithi <= 0) {
                NextFullmoontithi = 30 + NextFullmoontithi;
            }
        }

        // The bracket spans from the search start, StartDate or one day after it, to that first
        // sample at 15; the probe then starts from that sample.
        int AprxTimeInSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, TempTransitDate, StartTransitDate));
        StartTransitDate = TempTransitDate;

        boolean blnStartTime = false;

        // Signed halving as in GetNextStateChange: a probe at 15 moves back by half the previous
        // step and any other value moves forward, with both bodies recomputed at every probe.
        while (!blnStartTime) {
            if (NextFullmoontithi != 15) {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2);
            } else {
                AprxTimeInSec = Math.abs(AprxTimeInSec / 2) * -1;
            }

            blnStartTime = Math.abs(AprxTimeInSec) < 1 ? true : false;

            if (!blnStartTime) {
                StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, AprxTimeInSec, StartTransitDate);

                objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                        objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Moon.getValue()), Astrolongtype);

                objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags,
                        objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Sun.getValue()), Astrolongtype);

                NextFullmoontithi = (int) Math.ceil((ChartOfDay.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
                        - ChartOfDay.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude) / 12);
                if (NextFullmoontithi <= 0) {
                    NextFullmoontithi = 30 + NextFullmoontithi;
                }
            }
        }

        // Steps forward a second at a time when the halving ended just before the value reached
        // 15.
        while (NextFullmoontithi != 15) {
            StartTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, 1, StartTransitDate);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                    ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Moon.getValue()), Astrolongtype);
            objComputeAChart.ComputeAPlanet(StartTransitDate, objPlace, objComputeAChart.ephFlags, objComputeAChart.gblAyanType,
                    ChartOfDay, IdtoAstroplanets(ComputeAChart.AstroPlanets.Sun.getValue()), Astrolongtype);

            NextFullmoontithi = (int) Math.ceil((ChartOfDay.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude
                    - ChartOfDay.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude) / 12);
            if (NextFullmoontithi <= 0) {
                NextFullmoontithi = 30 + NextFullmoontithi;
            }

        }
        return StartTransitDate;
    }

    /**
     * Maps the integer body IDs used throughout this class onto AstroPlanets constants: each of 0
     * to 31 maps to one constant.
     */
    public ComputeAChart.AstroPlanets IdtoAstroplanets(int ID) {
        switch (ID) {
            case 0:
                return ComputeAChart.AstroPlanets.Earth;
            case 1:
                return ComputeAChart.AstroPlanets.Ascendant;
            case 2: //"Sun"
                return ComputeAChart.AstroPlanets.Sun;
            case 3: //"Moon"
                return ComputeAChart.AstroPlanets.Moon;
            case 4: //"Kuja"
                return ComputeAChart.AstroPlanets.Kujan;
            case 5: //"Budha"
                return ComputeAChart.AstroPlanets.Budhan;
            case 6: //"Guru"
                return ComputeAChart.AstroPlanets.Guru;
            case 7: //"Sukra"
                return ComputeAChart.AstroPlanets.Sukran;
            case 8: //"Sani"
                return ComputeAChart.AstroPlanets.Sani;
            case 9: //"Rahu"
                return ComputeAChart.AstroPlanets.Rahu;
            case 10: //"Ketu"
                return ComputeAChart.AstroPlanets.Kethu;
            case 11:
                return ComputeAChart.AstroPlanets.Maandi;
            case 12:
                return ComputeAChart.AstroPlanets.Uranus;
            case 13:
                return ComputeAChart.AstroPlanets.Neptune;
            case 14:
                return ComputeAChart.AstroPlanets.Pluto;
            case 15:
                return ComputeAChart.AstroPlanets.ArdhaPraharan;
            case 16:
                return ComputeAChart.AstroPlanets.Yamakandan;
            case 17:
                return ComputeAChart.AstroPlanets.YamaSukran;
            case 18:
                return ComputeAChart.AstroPlanets.Kaalan;
            case 19:
                return ComputeAChart.AstroPlanets.Mrithyu;
            case 20:
                return ComputeAChart.AstroPlanets.Dhoomam;
            case 21:
                return ComputeAChart.AstroPlanets.Vyatheepath;
            case 22:
                return ComputeAChart.AstroPlanets.Parivesh;
            case 23:
                return ComputeAChart.AstroPlanets.IndraChapa;
            case 24:
                return ComputeAChart.AstroPlanets.Upakethu;
            case 25:
                return ComputeAChart.AstroPlanets.ThriSpuda;
            case 26:
                return ComputeAChart.AstroPlanets.ChathushSpuda;
            case 27:
                return ComputeAChart.AstroPlanets.PanjaSpuda;
            case 28:
                return ComputeAChart.AstroPlanets.DehaSpuda;
            case 29:
                return ComputeAChart.AstroPlanets.PranaSpuda;
            case 30:
                return ComputeAChart.AstroPlanets.MrithyuSpuda;
            case 31:
                return ComputeAChart.AstroPlanets.SookshmaThriSpuda;

            // Any other ID yields null, which is passed to ComputeAPlanet and then to
            // GetApprTimeForStateChange, whose switch on a null enum throws NullPointerException.
            default:
                return null;
        }
    }

    /**
     * Estimates a stride in seconds as a per-body number of seconds per degree times either 30 -
     * dblMod(Longitude, 30) or dblMod(Longitude, 30), picked by SearchDirection and for some
     * bodies by the sign of speeds, then returns 0.8 of it. TmpHours holds seconds from each case
     * onward, and every path returns at least 1.
     */
    public int GetApprTimeForStateChange(double Longitude, int planet, int SearchDirection, double speeds) {
        // A body matched by no case keeps this value, which is not above 2, so it gets a 1-second
        // stride.
        double TmpHours = 0.93;
        int MinTimeInSecs = 0;
        ComputeAChart.AstroPlanets TmpPlanet = IdtoAstroplanets(planet);

        switch (TmpPlanet) {
            case Earth:
            case Sun:
            case Budhan:
            case Sukran:
            case ArdhaPraharan:
            case Yamakandan:
            case YamaSukran:
            case Kaalan:
            case Mrithyu:
                // One day (86,400 seconds) per degree: dblMod returning 17.5 gives (30 - 17.5) *
                // 86,400 = 1,080,000 clockwise, returned as 864,000 (10 days). Unlike the other
                // cases there is no clamp at zero; a negative value falls to the 1-second minimum
                // at the end.
                if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                    TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30)) * 24 * 60 * 60;
                } else {
                    TmpHours = (objComputeAChart.dblMod(Longitude, 30)) * 24 * 60 * 60;
                }
                break;
            // Three minutes (180 seconds) per degree: 10 degrees give 1,800 seconds, returned as
            // 1,440.
            case Ascendant:
                if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                    TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                } else {
                    TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                }
                if (TmpHours < 0) {
                    TmpHours = 0;
                }
                TmpHours = TmpHours * 3 * 60;
                break;
            // Two hours (7,200 seconds) per degree: 30 degrees give 216,000 seconds, returned as
            // 172,800.
            case Moon:
                if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                    TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                } else {
                    TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                }
                if (TmpHours < 0) {
                    TmpHours = 0;
                }
                TmpHours = TmpHours * 2 * 60 * 60;
                break;
            case Kujan:
                double MaxTohours = 75 * 24 * 60 * 60;
                // Speeds above 0 take this branch at 1.5 days (129,600 seconds) per degree with no
                // cap; a speed of exactly 0 takes the retrograde branch.
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 2) * 3 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = TmpHours * 4 * 24 * 60 * 60;
                    // only the retrograde estimate is capped
                    if (TmpHours >= MaxTohours || TmpHours <= 0) {
                        // The cap is 75 days (6,480,000 seconds): 20 degrees would give 80 days,
                        // so 0.8 * 6,480,000 = 5,184,000 seconds (60 days) is returned at once; an
                        // estimate of 0 or less also lands here.
                        MinTimeInSecs = (int) ((MaxTohours > 2) ? MaxTohours * 0.8 : 1);
                        return MinTimeInSecs;
                    }
                }
                break;
            case Guru:
                // Guru: 5 days per degree direct and 10 retrograde, both capped at 20 days. 3
                // degrees direct give 15 days, returned as 1,036,800 seconds; 4 degrees give 20
                // days, meet the cap, and return 1,382,400.
                MaxTohours = 20 * 24 * 60 * 60;
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours) * 5 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = TmpHours * 10 * 24 * 60 * 60;
                }
                if (TmpHours >= MaxTohours || TmpHours <= 0) {
                    MinTimeInSecs = (MaxTohours > 2) ? (int) (MaxTohours * 0.8) : 1;
                    return MinTimeInSecs;
                }
                break;
            // Sani: 5 days per degree direct and 120/7 (about 17.1) retrograde, both capped at 120
            // days, where 8,294,400 seconds (96 days) is returned.
            case Sani:
                MaxTohours = 120 * 24 * 60 * 60;
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 2) * 10 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 7) * 120 * 24 * 60 * 60;
                }
                if (TmpHours >= MaxTohours || TmpHours <= 0) {
                    MinTimeInSecs = (MaxTohours > 2) ? (int) (MaxTohours * 0.8) : 1;
                    return MinTimeInSecs;
                }
                break;
            // Rahu and Kethu follow the search direction only, not the speed, at 56/3 (about 18.7)
            // days per degree with no cap: 30 degrees give 560 days, returned as 38,707,200
            // seconds.
            case Rahu:
            case Kethu:
                if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                    TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                } else {
                    TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                }
                if (TmpHours < 0) {
                    TmpHours = 0;
                }
                TmpHours = (TmpHours / 3) * 56 * 24 * 60 * 60;
                break;
            // A fixed 600 seconds, returned as 480, whatever the longitude or direction.
            case ThriSpuda:
            case ChathushSpuda:
            case PanjaSpuda:
            case DehaSpuda:
            case PranaSpuda:
            case MrithyuSpuda:
            case SookshmaThriSpuda:
                TmpHours = 600;
                break;
            // A fixed hour, returned as 2,880 seconds.
            case Maandi:
            case Dhoomam:
            case Vyatheepath:
            case Parivesh:
            case IndraChapa:
            case Upakethu:
                TmpHours = 60 * 60;
                break;
            // Uranus: 10/84 of a day per degree direct and 30 days per degree retrograde, capped
            // at 150 days, where 10,368,000 seconds (120 days) is returned.
            case Uranus:
                MaxTohours = 150 * 24 * 60 * 60;
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 84) * 10 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = TmpHours / 4 * 120 * 24 * 60 * 60;
                }
                if (TmpHours >= MaxTohours || TmpHours <= 0) {
                    MinTimeInSecs = (MaxTohours > 2) ? (int) (MaxTohours * 0.8) : 1;
                    return MinTimeInSecs;
                }
                break;
            // Neptune: 10/2.25 (about 4.4) days per degree direct and 30 retrograde; a capped
            // value is set to 160 days and goes through the final scaling, returning 11,059,200
            // seconds, the same amount the early-return caps would give.
            case Neptune:
                MaxTohours = 160 * 24 * 60 * 60;
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 2.25) * 10 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 4) * 120 * 24 * 60 * 60;
                }
                if (TmpHours >= MaxTohours || TmpHours <= 0) {
                    TmpHours = MaxTohours;
                }
                break;
            case Pluto:
                // 480 / 3 is 160, so Pluto shares Neptune's 160-day cap; direct motion costs 50
                // days per degree.
                MaxTohours = (480 / 3) * 24 * 60 * 60;
                if (speeds > 0) {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (30 - objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 2) * 100 * 24 * 60 * 60;
                } else {
                    if (SearchDirection == CyclicallyBetween.gblClockWise.getValue()) {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    } else {
                        TmpHours = (objComputeAChart.dblMod(Longitude, 30));
                    }
                    // The retrograde estimate uses this value for either search direction, at
                    // 160/2.75 (about 58.2) days per degree.
                    TmpHours = objComputeAChart.dblMod(Math.abs(Longitude), 30);
                    if (TmpHours < 0) {
                        TmpHours = 0;
                    }
                    TmpHours = (TmpHours / 2.75) * 160 * 24 * 60 * 60;
                }
                if (TmpHours >= MaxTohours || TmpHours <= 0) {
                    TmpHours = MaxTohours;
                }
                break;
            default:
                break;
        }

        // Scales to 0.8 and truncates toward zero; anything up to 2 gives 1, and the cast
        // saturates at Integer.MAX_VALUE for larger values.
        MinTimeInSecs = (TmpHours > 2) ? (int) (TmpHours * 0.8) : 1;
        return MinTimeInSecs;
    }

    /**
     * Searches backward from StartDate and returns, to one-second resolution, the latest second at
     * which the speed's sign is opposite to that at StartDate.
     */
    public Date GetPrevDirectionChage(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {
        ComputeAChart.Chart ChartOfDay;

        Date TempTransitDate = StartDate;
        ChartOfDay = objComputeAChart.new Chart();

        int[] BackPlanetList = {planet, ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Budhan.getValue(), ComputeAChart.AstroPlanets.Guru.getValue(),
            ComputeAChart.AstroPlanets.Sukran.getValue(), ComputeAChart.AstroPlanets.Sani.getValue(), ComputeAChart.AstroPlanets.Uranus.getValue(),
            ComputeAChart.AstroPlanets.Neptune.getValue(), ComputeAChart.AstroPlanets.Pluto.getValue()};
        // Returns StartDate itself when objComputeAChart.inlist1 rejects this array, whose first
        // element is planet followed by the listed bodies.
        if (!objComputeAChart.inlist1(BackPlanetList)) {
            return StartDate;
        }

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // the direction being searched for: the opposite of the current motion
        int TargetDirection = (ChartOfDay.Planets[planet].SpeedInLongitude > 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());

        // Built from the same test as TargetDirection, so it is always the opposite of it; a zero
        // speed gives anticlockwise here, but once the loops resample, a speed of 0 counts as
        // clockwise.
        int CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude > 0 ? CyclicallyBetween.gblClockWise.getValue() : CyclicallyBetween.gblAntiClockwise.getValue());

        // The coarse stride comes from the distance to a sign boundary, kept to at most ten days,
        // half of Budhan's shortest retrograde spell of about 20 days, so no spell is stepped
        // over. The scan repeats it until the target direction shows up.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, CurrentDirection, ChartOfDay.Planets[planet].SpeedInLongitude);
        MinAproxTimeInSecs = Math.min(MinAproxTimeInSecs, 10 * 24 * 60 * 60);

        boolean blnStartChart = false;
        // Strides backward until a sample shows TargetDirection; TempTransitDate then holds that
        // sample.
        while ((!blnStartChart) && MinAproxTimeInSecs > 0) {
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs * (-1), TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());

            if (CurrentDirection == TargetDirection) {
                blnStartChart = true;
            }
        }
        // The bracket runs from that sample to StartDate in absolute seconds.
        int NonDirectionDiffTimeSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, TempTransitDate, StartDate));

        boolean blnStartTime = (Math.abs(NonDirectionDiffTimeSec) < 1);

        // A target-direction probe first returns forward by the current step to its base and
        // halves the step, then every pass steps back by the step. A probe still in the starting
        // direction does not halve, so the next pass lands on the last target sample and halves
        // from there. With a change at -2300 s and a 3000 s bracket, probes go -1500, -3000,
        // -2250, -3000, -2625, -2437, -2343, narrowing on -2300.
        while (!blnStartTime) {
            if (CurrentDirection == TargetDirection) {
                TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, NonDirectionDiffTimeSec, TempTransitDate);
                NonDirectionDiffTimeSec = Math.abs(NonDirectionDiffTimeSec / 2);
            }
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, NonDirectionDiffTimeSec * (-1), TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());

            blnStartTime = (Math.abs(NonDirectionDiffTimeSec) < 1 ? true : false);
        }
        // The step reaches 0 only on the target branch, so the halving ends on the base of a
        // target-direction probe; this walks back a second at a time until the target direction
        // shows.
        while (CurrentDirection != TargetDirection) {
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, -1, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay,
                    IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());
        }
        return TempTransitDate;
    }

    /**
     * Forward mirror of GetPrevDirectionChage: returns, to one-second resolution, the earliest
     * second after StartDate at which the speed's sign is opposite to that at StartDate, with the
     * same handling of zero speed and the same inlist1 early return.
     */
    public Date GetNextDirectionChage(int planet, Date StartDate, ComputeAChart.Place objPlace, ComputeAChart.LongitudeTypes Astrolongtype) throws ParseException {
        ComputeAChart.Chart ChartOfDay;

        Date TempTransitDate = StartDate;
        ChartOfDay = objComputeAChart.new Chart();

        int[] CheckPlanetList = {planet, ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Budhan.getValue(), ComputeAChart.AstroPlanets.Guru.getValue(),
            ComputeAChart.AstroPlanets.Sukran.getValue(), ComputeAChart.AstroPlanets.Sani.getValue(), ComputeAChart.AstroPlanets.Uranus.getValue(),
            ComputeAChart.AstroPlanets.Neptune.getValue(), ComputeAChart.AstroPlanets.Pluto.getValue()};
        if (!objComputeAChart.inlist1(CheckPlanetList)) {
            return StartDate;
        }

        objComputeAChart.ComputeAPlanet(StartDate, objPlace, objComputeAChart.ephFlags,
                objComputeAChart.gblAyanType, ChartOfDay, IdtoAstroplanets(planet), Astrolongtype);

        // the direction being searched for: the opposite of the current motion
        int TargetDirection = (ChartOfDay.Planets[planet].SpeedInLongitude > 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());
        int CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude > 0 ? CyclicallyBetween.gblClockWise.getValue() : CyclicallyBetween.gblAntiClockwise.getValue());

        // At most ten days, as in GetPrevDirectionChage.
        int MinAproxTimeInSecs = GetApprTimeForStateChange(ChartOfDay.Planets[planet].Longitude, planet, CurrentDirection, ChartOfDay.Planets[planet].SpeedInLongitude);
        MinAproxTimeInSecs = Math.min(MinAproxTimeInSecs, 10 * 24 * 60 * 60);

        boolean blnStartChart = false;
        // Strides forward until a sample shows TargetDirection.
        while (!blnStartChart && MinAproxTimeInSecs > 0) {
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, MinAproxTimeInSecs, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay,
                    IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());

            if (CurrentDirection == TargetDirection) {
                blnStartChart = true;
            }
        }

        int NonDirectionDiffTimeSec = (int) Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Seconds, TempTransitDate, StartDate));

        boolean blnStartTime = (Math.abs(NonDirectionDiffTimeSec) < 1);

        // Same halving as GetPrevDirectionChage with time reversed: a target-direction probe
        // returns backward by the current step and halves it, and every pass then steps forward by
        // the step.
        while (!blnStartTime) {
            if (CurrentDirection == TargetDirection) {
                TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, NonDirectionDiffTimeSec * (-1), TempTransitDate);
                NonDirectionDiffTimeSec = Math.abs(NonDirectionDiffTimeSec / 2);
            }
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, NonDirectionDiffTimeSec, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay,
                    IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());

            blnStartTime = (Math.abs(NonDirectionDiffTimeSec) < 1 ? true : false);
        }
        // Walks forward a second at a time from the last base in the starting direction to the
        // first second in the target direction.
        while (CurrentDirection != TargetDirection) {
            TempTransitDate = objComputeAChart.DateAdd(ComputeAChart.dates.Second, 1, TempTransitDate);
            objComputeAChart.ComputeAPlanet(TempTransitDate, objPlace, objComputeAChart.ephFlags,
                    objComputeAChart.gblAyanType, ChartOfDay,
                    IdtoAstroplanets(planet), Astrolongtype);
            CurrentDirection = (ChartOfDay.Planets[planet].SpeedInLongitude < 0 ? CyclicallyBetween.gblAntiClockwise.getValue() : CyclicallyBetween.gblClockWise.getValue());
        }
        return TempTransitDate;
    }

}
