package zendatix.calendar.malayalam;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import swisseph.DblObj;
import swisseph.SDate;
import swisseph.SMath;
import swisseph.SweConst;
import swisseph.SweDate;
import swisseph.SwissEph;

/**
 * Every chart method reads the instance fields declared below rather than parameters for house
 * system, node type, refraction and rise rule, so a different setting means changing those fields
 * on the instance before the call.
 */
public class ComputeAChart {

    /**
     * Highest AstroPlanets index (SookshmaThriSpuda is 31); the per-point arrays in Chart are
     * sized MAXPLANETS + 1 = 32 so indexes 0 to 31 are valid, and the loops in ComputeAChart run
     * from 0 up to and including this value.
     */
    long MAXPLANETS = 31;
    /**
     * Empty star-name buffer handed to swe_rise_trans; with no star name the library uses the body
     * number passed beside it.
     */
    StringBuffer GblBlankText = new StringBuffer("");

    /**
     * Codes 1 to 4 for the event RiseSet should search for; RiseSet takes a plain int and compares
     * it with intGetRise, intGetSet, intGetUTransit and intGetLTransit, which hold these same
     * numbers.
     */
    public enum RiseSetGetTypes {

        GetRise(1), GetSet(2), GetUTransit(3), GetLTransit(4);
        final private int RiseGet;

        private RiseSetGetTypes(int iRiseGet) {
            RiseGet = iRiseGet;
        }

        public int getValue() {
            return RiseGet;
        }
    }

    /**
     * Rise rule values; intRiseSetRule holds Center (2), and RiseSet asks the library for the disc
     * centre on the horizon when that rule equals intUseCenter.
     */
    public enum RiseSetPositions {

        Top(1), Center(2);
        final private int RisePos;

        private RiseSetPositions(int iRisePos) {
            RisePos = iRisePos;
        }

        public int getValue() {
            return RisePos;
        }
    }

    /**
     * Sidereal reference choices; the switch in RiseSet, ComputeAChart and ComputeAPlanet maps
     * each constant to a swisseph sidereal mode, and RetAya maps display strings to these
     * constants.
     */
    public enum AyanamsaTypes {

        NCLahiri(0), BVRaman(1), KrishnaMurthi(2), FaganBradley(3), Chandrahari(4),
        UshaShasi(5), DeLuce(6), DjwhalKhool(7), Yukteshwar(8), JNBhasin(9), Hipparchos(10),
        Sassanian(11), UserDefined(12);
        final private int Ayan;

        private AyanamsaTypes(int iAyan) {
            Ayan = iAyan;
        }

        public int getValue() {
            return Ayan;
        }
    }

    /**
     * Calendar choice carried as a long, parallel to CalType; the date conversion methods in this
     * class take CalType instead.
     */
    public enum CalendarTypes {

        Julian(1), Gregorian(2);
        final private long CalType;

        private CalendarTypes(long iCalType) {
            CalType = iCalType;
        }

        public long getValue() {
            return CalType;
        }
    }

    /**
     * Lunar node choice; wherever Rahu or Kethu is computed, GblUseTrueOrMean is compared with
     * useTrue to pick SE_TRUE_NODE, and any other value picks SE_MEAN_NODE.
     */
    public enum useTrueOrMeanNodes {

        useMean(0), useTrue(1);
        final private int useToM;

        private useTrueOrMeanNodes(int iuseToM) {
            useToM = iuseToM;
        }

        public int getValue() {
            return useToM;
        }
    }

    /**
     * Time correction choices stored in Chart.TimeCorrection; the chart methods here do not branch
     * on it.
     */
    public enum TimeCorrectionMethods {

        None(0), Navamsa(1), Kundalagna(2), Both(3);
        final private int TimeCm;

        private TimeCorrectionMethods(int iTimeCm) {
            TimeCm = iTimeCm;
        }

        public int getValue() {
            return TimeCm;
        }
    }

    /**
     * Sayana adds the ayanamsa back to the sidereal longitude the library returns, Nirayana keeps
     * the sidereal value, and Default defers to a field: gblUseSetSayanaOrNirayana in
     * ComputeAChart, gblLogitudeTypeUsed in ComputeAPlanet.
     */
    public enum LongitudeTypes {

        Default(0), Nirayana(1), Sayana(2);
        final private int LongType;

        LongitudeTypes(int iLongType) {
            LongType = iLongType;
        }

        public int getValue() {
            return LongType;
        }
    }

    /**
     * How ComputeHouses treats a cusp: AtCenter makes each cusp the middle of its house with
     * bounds halfway to the neighbouring cusps, AtStart makes each cusp the start of its house
     * with the next cusp as its end.
     */
    public enum HouseCenterType {

        AtCenter(0), AtStart(1);
        final private int HouseCenter;

        private HouseCenterType(int iHouseCenter) {
            HouseCenter = iHouseCenter;
        }

        public int getValue() {
            return HouseCenter;
        }
    }

    /**
     * Calendar flag for the Julian day conversions; DateTimeToUT passes true to getJulDay for
     * Gregorian, and UTtoDateTime passes true for anything other than Julian.
     */
    public enum CalType {

        Julian(1), Gregorian(2);
        final private int cal;

        private CalType(int ical) {
            cal = ical;
        }

        public int getValue() {
            return cal;
        }
    }

    /**
     * Direction for IsCyclicallyBetween; gblNearest has no case in that switch, so it always
     * yields false there.
     */
    public enum CyclicallyBetween {

        gblClockWise(1), gblAntiClockwise(2), gblNearest(3);
        final private int CB;

        private CyclicallyBetween(int iCB) {
            CB = iCB;
        }

        public int getValue() {
            return CB;
        }
    }

    /**
     * Values 1 and 2 double as the column index into the GulaKalantable in GulRise, day column
     * first, night column second.
     */
    public enum dayOrNight {

        Day(1), Night(2);
        final private int dayNight;

        private dayOrNight(int iDayNight) {
            dayNight = iDayNight;
        }

        public int getValue() {
            return dayNight;
        }
    }

    /**
     * Field selector for DateAdd; each constant maps to one Calendar field.
     */
    public enum dates {

        Year(0), Month(1), Day(2), Hour(3), Minute(4), Second(5);
        final private int date;

        private dates(int iDate) {
            date = iDate;
        }

        public int getValue() {
            return date;
        }
    }

    /**
     * Unit selector for dblDateAdd and DateDiff; the constant spelt Minitues is the minute unit.
     */
    public enum TimeUnits {

        Seconds(1), Minitues(2), Hours(3), Days(4), Months(5), Years(6);
        final private int tu;

        private TimeUnits(int itu) {
            tu = itu;
        }

        public int getValue() {
            return tu;
        }
    }

    /**
     * Each value is the slot for that point in Chart.Planets, Chart.Rasi, Chart.Bhavams and
     * Chart.BhavamsInUse; the values run 0 to 31 without gaps, so a loop from Earth to
     * SookshmaThriSpuda visits every slot.
     */
    public enum AstroPlanets {

        Earth(0), Ascendant(1), Sun(2), Moon(3), Kujan(4), Budhan(5), Guru(6), Sukran(7), Sani(8),
        Rahu(9), Kethu(10), Maandi(11), Uranus(12), Neptune(13), Pluto(14),
        ArdhaPraharan(15), Yamakandan(16), YamaSukran(17), Kaalan(18), Mrithyu(19),
        Dhoomam(20), Vyatheepath(21), Parivesh(22), IndraChapa(23), Upakethu(24),
        ThriSpuda(25), ChathushSpuda(26), PanjaSpuda(27), DehaSpuda(28),
        PranaSpuda(29), MrithyuSpuda(30), SookshmaThriSpuda(31);

        final private int Astro;

        private AstroPlanets(int iAstro) {
            Astro = iAstro;
        }

        public int getValue() {
            return Astro;
        }
    }

    /**
     * Sign numbers as FindRasi returns them: Medam is 1 for longitudes above 0 up to 30, and the
     * count goes on in thirty-degree steps to Meenam at 12.
     */
    public enum Rasis {

        Medam(1), Edavom(2), Midhunam(3), Karkitakam(4), Chingam(5), Kanni(6),
        Thulam(7), Vrischikam(8), Dhanu(9), Makaram(10), Kumbham(11), Meenam(12);

        final private int Ras;

        private Rasis(int iRas) {
            Ras = iRas;
        }

        public int getValue() {
            return Ras;
        }
    }

    /**
     * The same twelve names numbered from Chingam as 1, so a month number and a Rasis number for
     * the same name differ by 4 modulo 12 (Chingam is Rasi 5 but month 1).
     */
    public enum MalayalamMonths {

        Chingam(1), Kanni(2), Thulam(3), Vrischikam(4), Dhanu(5), Makaram(6),
        Kumbham(7), Meenam(8), Medam(9), Edavom(10), Midhunam(11), Karkitakam(12);

        final private int Mallu;

        private MalayalamMonths(int iMallu) {
            Mallu = iMallu;
        }

        public int getValue() {
            return Mallu;
        }
    }

    /**
     * Refraction choice; note the accessor is spelt getvalue, unlike the other enums, and RiseSet
     * only applies the Ignore setting when the body is the Sun.
     */
    public enum Refraction {

        Consider(0), Ignore(1);
        final private int ref;

        private Refraction(int iRef) {
            ref = iRef;
        }

        public int getvalue() {
            return ref;
        }
    }

    /**
     * Bhavam (0) selects the house found by cusp ranges in ComputeHouses, Rasi (1) selects the
     * house counted by sign from the ascendant's sign.
     */
    public enum BhavamorRasi {

        Bhavam(0), Rasi(1);
        final private int BhavamorRasi;

        private BhavamorRasi(int iBhavamorRasi) {
            BhavamorRasi = iBhavamorRasi;
        }

        public int getValue() {
            return BhavamorRasi;
        }
    }

    /**
     * Stored into Chart.Sex by ComputeAChart; none is 0.
     */
    public enum Sex {

        none(0), male(1), female(2);
        final private int Sex1;

        private Sex(int iSex1) {
            Sex1 = iSex1;
        }

        public int getValue() {
            return Sex1;
        }
    }
    /**
     * The one library instance for every calculation; swe_set_sid_mode and swe_set_topo change its
     * state, so each position call uses whatever sidereal mode and observer were set last on it.
     */
    public SwissEph objSwisseph = new SwissEph();
    /**
     * Used by UTtoDateTime to split a Julian day back into calendar fields.
     */
    SweDate objSwedate = new SweDate();
    /**
     * Rise code compared with the GetCode argument of RiseSet; intGetSet below is the set code,
     * matching RiseSetGetTypes.
     */
    public static byte intGetRise = 1;
    public static byte intGetSet = 2;
    public static boolean blMultiRasiMoudyamTrue = true;
    CyclicallyBetween gblClockWise;
    CyclicallyBetween gblAntiClockwise;
    public String gblEPHPath;
    public LongitudeTypes gblUseSetSayanaOrNirayana;
    public Date gblAyanRefDate;
    public double gblCustAyanamsa;
    public long gblCalendarType;
    public int gblRiseSetRule;
    /**
     * Average year length used to turn fractional months into days in dblDateAdd and to size
     * Months and Years in DateDiff.
     */
    public static double dblDaysPerYear = 365.2422;
    public static int gblKaliDay;
    /**
     * 365.2422 / 12 is about 30.4369 days, so dblDateAdd with 0.5 months adds 15 days and about
     * 10.4 hours.
     */
    public static double dblDaysPerMonth = dblDaysPerYear / 12.00;
    /**
     * Upper and lower transit codes for RiseSet, instance fields unlike the static rise and set
     * codes above.
     */
    public byte intGetUTransit = 3;
    public byte intGetLTransit = 4;
    /**
     * Field initialisers run in the order written during construction; intRiseSet prints a line to
     * standard output and returns Center (2), the same as intRiseSetRule, so RiseSet adds the
     * disc-centre bit with these defaults.
     */
    public int intUseCenter = intRiseSet();
    public int intRiseSetRule = RiseSetPositions.Center.getValue();
    /**
     * intIngnore returns Ignore (1), so RiseSet adds the no-refraction bit for the Sun with these
     * defaults.
     */
    public int gblNoRefraction = intIngnore();
    /**
     * MoudyamRasis returns false.
     */
    public boolean blMultiRasiMoudyam = MoudyamRasis();
    /**
     * Flags used only by RiseSet: sidereal, with speed, without nutation, and the library's
     * built-in analytic ephemeris (SEFLG_MOSEPH), so rise and set searches read no ephemeris
     * files; ComputeAChart and ComputeAPlanet use the caller's Flags instead.
     */
    public int ephFlags = SweConst.SEFLG_SIDEREAL | SweConst.SEFLG_SPEED | SweConst.SEFLG_NONUT | SweConst.SEFLG_MOSEPH;
    /**
     * intRahuKethu returns useTrue (1), so the true node is computed with these defaults.
     */
    public int GblUseTrueOrMean = intRahuKethu();
    /**
     * Ayanam returns Nirayana; ComputeAPlanet falls back to this field when given
     * LongitudeTypes.Default.
     */
    public LongitudeTypes gblLogitudeTypeUsed = Ayanam();
    /**
     * AyaSet returns NCLahiri; RiseSet sets the sidereal mode from this field, not from a chart's
     * own AyanamsaTypes.
     */
    public AyanamsaTypes gblAyanType = AyaSet();//Ayanamsa Type
    /**
     * HouseSystem returns 'E'; the next field must be declared after this one because it copies
     * this value during construction.
     */
    public char gblHouseSystemCode = HouseSystem();
    /**
     * Same house code as an int; ComputeAChart, ComputeAPlanet and Gul pass this to swe_houses,
     * while ComputeHouses passes the char, and both carry the same code.
     */
    int intHouseSystemCode = gblHouseSystemCode;
    /**
     * Calendar used by every DateTimeToUT and UTtoDateTime call in the class.
     */
    public CalType gblCalType = CalType.Gregorian;
    /**
     * intHouseCalculation compares "0" with "1" and returns Rasi (1), so BhavamsInUse is filled by
     * sign counting with these defaults.
     */
    public int GblUseRasiOrBhavam = intHouseCalculation();
    /**
     * AtCenter (0) makes ComputeHouses treat each cusp as the middle of its house.
     */
    public int gblHouseSystem = HouseCenterType.AtCenter.getValue();

    /**
     * Inner, non-static class, so it is created through an instance, as in chart.new Place();
     * TimeZone is in hours and DateTimeToUT subtracts TimeZone / 24, so 5.5 means local time runs
     * 5.5 hours ahead of UT.
     */
    public class Place {

        double Longitude;
        double Latitude;
        double TimeZone;
        String Name;
        String Country;
    }

    /**
     * Ecliptic fields come from one swe_calc_ut call (xp[0] to xp[5]) and the equatorial fields
     * from a second call with SEFLG_EQUATORIAL; derived points such as Dhoomam, Maandi and the
     * Spudas get only Longitude.
     */
    public class Planet {

        String Name;
        double Longitude;
        double Latitude;
        double Distance;
        double Rectascension;
        double Declination;
        double EQ_Distance;
        double SpeedInLongitude;
        double SpeedInLatitude;
        double SpeedInDistance;
        double SpeedInRectascension;
        double SpeedInDeclination;
        double SpeedInEQ_Distance;
    }

    /**
     * Inner holder filled by ComputeAChart; the per-point arrays are indexed by AstroPlanets
     * values and the house arrays by house number 1 to 12.
     */
    public class Chart {

        /**
         * Entries stay null until ComputeAChart or ComputeAPlanet creates them, and reading a
         * point before that throws NullPointerException.
         */
        Planet Planets[] = new Planet[(int) MAXPLANETS + 1];
        Date DateTimeInput;
        Date DateTimeCorrected;
        Place PlaceForChart;
        AyanamsaTypes AyanType;
        double Ayanamsa;
        int SEFlags;
        /**
         * Sign numbers 1 to 12 from FindRasi, one per point.
         */
        int[] Rasi = new int[(int) MAXPLANETS + 1];
        /**
         * House numbers from ComputeHouses; a point that falls in no house range keeps whatever
         * value the slot held before.
         */
        int[] Bhavams = new int[(int) MAXPLANETS + 1];
        /**
         * The house number callers should read: a copy of Bhavams in Bhavam mode, or the sign
         * count from the ascendant in Rasi mode.
         */
        int BhavamsInUse[] = new int[(int) MAXPLANETS + 1];
        /**
         * Thirteen slots so houses can be indexed 1 to 12 like the library's cusp array; slot 0 is
         * left at 0.
         */
        double[] Houses = new double[13];
        double[] HouseStart = new double[13];
        double[] HouseEnd = new double[13];
        String Name;
        String Street;
        String Post;
        String StateCountryPIN;
        String Address;
        String District;
        int Sex;
        int DST;
        TimeCorrectionMethods TimeCorrection;
    }

    /**
     * "0".equals("1") is false, so the method returns Nirayana.
     */
    public static LongitudeTypes Ayanam() {
        LongitudeTypes longitudeTypes = LongitudeTypes.Nirayana;
        longitudeTypes = String.valueOf("0").equals("1") == true ? LongitudeTypes.Sayana : LongitudeTypes.Nirayana;

        return (longitudeTypes);
    }

    /**
     * "1".equals("1") is true, so the method returns useTrue (1).
     */
    public static int intRahuKethu() {
        int intRahuKethu = useTrueOrMeanNodes.useMean.getValue();
        intRahuKethu = String.valueOf("1").equals("1") == true ? useTrueOrMeanNodes.useTrue.getValue() : useTrueOrMeanNodes.useMean.getValue();

        return (intRahuKethu);
    }

    /**
     * Prints "0" to standard output on each call, which happens once per instance through the
     * field initialiser, then returns Center (2) because "0" never equals "1".
     */
    public static int intRiseSet() {
        int intRiseset = RiseSetPositions.Center.getValue();
        System.out.println("" + "0");
        intRiseset = String.valueOf("0").equals("1") == true ? RiseSetPositions.Top.getValue() : RiseSetPositions.Center.getValue();

        return (intRiseset);
    }

    /**
     * Returns Ignore (1) because "0" never equals "1".
     */
    public static int intIngnore() {
        int intRefraction = Refraction.Ignore.getvalue();
        intRefraction = String.valueOf("0").equals("1") == true ? Refraction.Consider.getvalue() : Refraction.Ignore.getvalue();

        return (intRefraction);
    }

    /**
     * Prints the local string to standard output and returns Rasi (1): the test maps "1" to
     * Bhavam, and strHouse holds "0".
     */
    public static int intHouseCalculation() {
        String strHouse = "0";
        int IntHouse = BhavamorRasi.Bhavam.getValue();
        System.out.println("strHouse " + strHouse);
        IntHouse = String.valueOf(strHouse).equals("1") == true ? BhavamorRasi.Bhavam.getValue() : BhavamorRasi.Rasi.getValue();

        return (IntHouse);
    }

    /**
     * Normalises GblUseRasiOrBhavam to one of the two values: Bhavam (0) when it equals Bhavam,
     * otherwise Rasi (1); with the default field this returns 1.
     */
    public int Bhavammain() {

        int IntHouse = BhavamorRasi.Bhavam.getValue();
        IntHouse = GblUseRasiOrBhavam == BhavamorRasi.Bhavam.getValue() ? BhavamorRasi.Bhavam.getValue() : BhavamorRasi.Rasi.getValue();
        return (IntHouse);
    }

    /**
     * Inclusive range test in which the bounds may come in either order; the swap changes only the
     * local copies, so Between(5, 10, 0) is true and Between(10, 10, 0) is true as well.
     */
    public boolean Between(double VAL, double R1, double R2) {
        double Temp = 0;
        if (R1 > R2) {
            Temp = R1;
            R1 = R2;
            R2 = Temp;
        }
        return ((VAL >= R1) && (VAL <= R2));
    }

    /**
     * Counts V signs forward from Rasi, Rasi itself being the first, and wraps into 1 to
     * RasiCount; AddRasi(11, 4, 12) gives 14 and then 2, and AddRasi(2, -3, 12) gives -2 and then
     * 10; RasiCount must be positive for the loop to end.
     */
    public int AddRasi(int Rasi, int V, int RasiCount) {
        Rasi = Rasi + V - 1;

        boolean blForContinue = true;
        // The loop repeats a single wrap until the value lands in range, so offsets many cycles
        // away, such as V = 40, still end in range.
        while (blForContinue) {
            if (Rasi <= 0) {
                Rasi = Rasi + RasiCount;
            } else if (Rasi > RasiCount) {
                Rasi = Rasi - RasiCount;
            }
            if (!((Rasi <= 0) || (Rasi > RasiCount))) {
                blForContinue = false;
            }
        }

        return (Rasi);

    }

    /**
     * Folds any angle into 0 (inclusive) to 360 (exclusive) by whole turns: -30 gives 330, 720
     * gives 0, 359.5 stays; large magnitudes take one loop pass per 360 degrees.
     */
    public double Fix360(double Val) {

        if (Val < 0) {
            while (Val < 0) {
                Val = Val + 360;
            }
        } else {
            while (Val >= 360) {
                Val = Val - 360;
            }
        }
        return (Val);
    }

    /**
     * Inclusive count of signs from Rasi1 forward to Rasi2: RasiDiff(10, 2, 12) makes Rasi2 14 and
     * returns 5, and equal signs return 1; ComputeAChart uses it to number houses from the
     * ascendant's sign.
     */
    public int RasiDiff(int Rasi1, int Rasi2, int RasiCount) {
        if (Rasi2 < Rasi1) {
            Rasi2 = Rasi2 + RasiCount;
        }
        return ((Rasi2 - Rasi1) + 1);
    }

    /**
     * Remainder with the quotient truncated toward zero, then made positive: dblMod(725, 360) is
     * 5, and dblMod(-30, 360) is 30, not 330; a zero divisor returns 0, and the int cast limits
     * the quotient to the int range.
     */
    public double dblMod(double dblVal, double dblDiver) {

        if (dblDiver != 0) {
            return Math.abs(dblVal - (int) (dblVal / dblDiver) * dblDiver);
        } else {
            return 0;
        }

    }

    /**
     * Reads the Date's wall-clock fields in the JVM default time zone, treats them as local time
     * at the place, converts to a Julian day and subtracts TimeZone / 24; 12:00 local with
     * TimeZone 5.5 gives the Julian day of 06:30 UT, and milliseconds are dropped.
     */
    public double DateTimeToUT(Date D, Double TimeZoneDouble, CalType Cal) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(D);
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH) + 1;
        int Day = calendar.get(Calendar.DATE);
        // Fractional hours: 10:30:36 becomes 10 + 0.5 + 0.01 = 10.51.
        double Minute = calendar.get(Calendar.MINUTE) / 60.0;
        double Second = calendar.get(Calendar.SECOND) / 3600.0;
        double Hour = calendar.get(Calendar.HOUR_OF_DAY) + Minute + Second;

        // The boolean argument selects the Gregorian calendar; Julian passes false.
        double DblTime = SweDate.getJulDay(Year, Month, Day, Hour, Cal == CalType.Gregorian);
        return (DblTime - TimeZoneDouble / 24);

    }

    /**
     * Computes cusps with swe_houses, derives start, centre and end of each of the twelve houses,
     * then assigns each of the 32 points the house whose range holds its longitude. UT is computed
     * only when Index is the Ascendant value; any other Index leaves UT at 0, so the cusps are for
     * Julian day 0. All Chart.Planets entries must already exist, since every one is read. The
     * three arrays are written through, so passing the Chart's own arrays updates the Chart.
     */
    public void ComputeHouses(Chart Chart, int Index, double[] HouseStart, double[] Houses, double[] HouseEnd, int[] Bhavams) {

        int i = 0;
        int PrevHouse = 0;
        int NextHouse = 0;
        double[] Cusps = new double[13];
        double[] Ascmc = new double[10];
        double UT = 0;
        if (Index == AstroPlanets.Ascendant.getValue()) {
            UT = DateTimeToUT(Chart.DateTimeCorrected, Chart.PlaceForChart.TimeZone, gblCalType);
        }

        // The house-system code is the char 'E' chosen at construction. Cusps[1..12] receive the
        // cusps.
        objSwisseph.swe_houses(UT, SweConst.SEFLG_SIDEREAL, Chart.PlaceForChart.Latitude, Chart.PlaceForChart.Longitude, gblHouseSystemCode, Cusps, Ascmc);
        // PrevHouse and NextHouse wrap the ring: house 1 looks back at 12, and house 12 looks
        // ahead to 1.
        for (i = 1; i <= 12; i++) {
            if (i == 1) {
                PrevHouse = 12;
            } else {
                PrevHouse = i - 1;
            }
            if (i == 12) {
                NextHouse = 1;
            } else {
                NextHouse = i + 1;
            }
            // AtCenter: each bound is the midpoint of two neighbouring cusps, with 360 added when
            // the pair crosses 0; for cusp 12 at 350 and cusp 1 at 20, house 1 starts at (350 + 20
            // + 360) / 2 = 365, folded to 5, while cusps 20 and 50 give a plain 35.
            if (gblHouseSystem == HouseCenterType.AtCenter.getValue()) {
                Houses[i] = Cusps[i];
                if (Cusps[i] < Cusps[PrevHouse]) {
                    HouseStart[i] = Cusps[PrevHouse] + Cusps[i] + 360;
                } else {
                    HouseStart[i] = Cusps[PrevHouse] + Cusps[i];
                }
                HouseStart[i] = Fix360(HouseStart[i] / 2);
                if (Cusps[NextHouse] < Cusps[i]) {
                    HouseEnd[i] = Cusps[i] + Cusps[NextHouse] + 360;
                } else {
                    HouseEnd[i] = Cusps[i] + Cusps[NextHouse];
                }
                HouseEnd[i] = Fix360(HouseEnd[i] / 2);
            } else {
                HouseStart[i] = Cusps[i];
                HouseEnd[i] = Cusps[NextHouse];
                if (Cusps[NextHouse] < Cusps[i]) {
                    Houses[i] = (Cusps[i] + Cusps[NextHouse] + 360);
                } else {
                    Houses[i] = (Cusps[i] + Cusps[NextHouse]);
                }
                Houses[i] = Fix360(Houses[i] / 2);
            }
        }

        // Houses are tried 1 to 12 for every point and a later match overwrites an earlier one, so
        // a longitude sitting exactly on a shared bound (both ends are inclusive) gets the later
        // house; on the 12 to 1 bound that is house 12.
        for (int intPlanet = AstroPlanets.Earth.getValue(); intPlanet <= AstroPlanets.SookshmaThriSpuda.getValue(); intPlanet++) {
            for (int j = 1; j <= 12; j++) {
                if (IsCyclicallyBetween(Chart.Planets[intPlanet].Longitude, HouseStart[j], HouseEnd[j], CyclicallyBetween.gblClockWise)) {
                    Bhavams[intPlanet] = j;
                }
            }
        }

    }

    /**
     * Tests whether Val lies on the arc from R1 to R2 in the given direction, with Val expected in
     * 0 to 360. Clockwise with R1 below R2 is a plain range test; otherwise the arc crosses 0, so
     * R2 and Val are lifted by 360: for R1 = 350, R2 = 10 and Val = 5, 365 lies within 350 to 370.
     * Anticlockwise covers the complementary arc from R2 up to R1: for R1 = 10 and R2 = 350 it
     * tests the range 350 to 370.
     */
    public boolean IsCyclicallyBetween(double Val, double R1, double R2, CyclicallyBetween Direction) {
        boolean result = false;
        switch (Direction) {
            case gblClockWise:
                if (R1 < R2) {
                    result = Between(Val, R1, R2);
                } else {
                    result = (Between(Val, R1, R2 + 360) || Between(Val + 360, R1, R2 + 360));
                }
                break;
            case gblAntiClockwise:
                if (R1 < R2) {
                    result = (Between(Val, R1 + 360, R2) || Between(Val + 360, R1 + 360, R2));
                } else {
                    result = Between(Val, R2, R1);
                }
                break;
        }
        return result;
    }

    /**
     * Adds a fractional amount of Units to oDate by breaking it into whole years, months, days,
     * hours, minutes and rounded seconds, each applied with the sign of Val, largest first. Days
     * 1.75 becomes 1 day and 18 hours; Hours -1.5 becomes minus 1 hour and minus 30 minutes. Month
     * fractions are turned into days with dblDaysPerMonth. A zero Val returns oDate itself. Each
     * step goes through Calendar.add in the default time zone, so month lengths and clock changes
     * apply.
     */
    public Date dblDateAdd(TimeUnits Units, double Val, Date oDate) throws ParseException {
        double Abs = 0, dblTemp = 0;
        int Year = 0, Month = 0, Day = 0, Hour = 0, Minute = 0, Second = 0, Sign = 0;
        if (Val < 0) {
            Sign = -1;
        } else {
            Sign = 1;
        }
        Abs = Math.abs(Val);
        switch (Units) {
            case Years:
                // Year fraction times 12 gives months, month fraction times dblDaysPerMonth gives
                // days, and so on down: 1.5 years becomes 1 year and 6 months.
                Year = (int) SMath.floor(Abs);
                dblTemp = (Abs - Year) * 12.000;
                Month = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Month) * dblDaysPerMonth;
                Day = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Day) * 24.000;
                Hour = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Hour) * 60.000;
                Minute = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Minute) * 60.000;
                // Rounding can give 60 seconds; Calendar.add carries that into the next minute.
                Second = (int) Math.round(dblTemp);
                break;
            case Months:
                Month = (int) SMath.floor(Abs);
                dblTemp = (Abs - Month) * dblDaysPerMonth;
                Day = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Day) * 24.000;
                Hour = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Hour) * 60.000;
                Minute = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Minute) * 60.000;
                Second = (int) Math.round(dblTemp);
                break;
            case Days:
                Day = (int) SMath.floor(Abs);
                dblTemp = (Abs - Day) * 24.000;
                Hour = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Hour) * 60.000;
                Minute = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Minute) * 60.000;
                Second = (int) Math.round(dblTemp);
                break;
            case Hours:
                Hour = (int) SMath.floor(Abs);
                dblTemp = (Abs - Hour) * 60.000;
                Minute = (int) SMath.floor(dblTemp);
                dblTemp = (dblTemp - Minute) * 60.000;
                Second = (int) Math.round(dblTemp);
                break;
            case Minitues:
                Minute = (int) SMath.floor(Abs);
                dblTemp = (Abs - Minute) * 60.000;
                Second = (int) Math.round(dblTemp);
                break;
            case Seconds:
                // Whole seconds by rounding: 2.6 becomes 3, 2.4 becomes 2.
                Second = (int) Math.round(Abs);
                DateAdd(dates.Second, Second, oDate);
                break;
        }
        if (Year > 0) {
            oDate = DateAdd(dates.Year, Year * Sign, oDate);
        }
        if (Month > 0) {
            oDate = DateAdd(dates.Month, Month * Sign, oDate);
        }
        if (Day > 0) {
            oDate = DateAdd(dates.Day, Day * Sign, oDate);
        }
        if (Hour > 0) {
            oDate = DateAdd(dates.Hour, Hour * Sign, oDate);
        }
        if (Minute > 0) {
            oDate = DateAdd(dates.Minute, Minute * Sign, oDate);
        }
        if (Second > 0) {
            oDate = DateAdd(dates.Second, Sign * Second, oDate);
        }
        return oDate;

    }

    /**
     * Adds Val units to a copy of oDate through Calendar in the default time zone and returns a
     * new Date; oDate itself is not changed.
     */
    public Date DateAdd(dates ddate, int Val, Date oDate) throws ParseException {
        Date date = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oDate);
        switch (ddate) {
            case Year:
                calendar.add(Calendar.YEAR, Val);
                date = calendar.getTime();
                break;
            case Month:
                calendar.add(Calendar.MONTH, Val);
                date = calendar.getTime();
                break;
            case Day:
                calendar.add(Calendar.DATE, Val);
                date = calendar.getTime();
                break;
            case Hour:
                calendar.add(Calendar.HOUR_OF_DAY, Val);
                date = calendar.getTime();
                break;
            case Minute:
                calendar.add(Calendar.MINUTE, Val);
                date = calendar.getTime();
                break;
            case Second:
                calendar.add(Calendar.SECOND, Val);
                date = calendar.getTime();
                break;
        }
        return date;
    }

    // True when the first element appears again later in the array (reference comparison).
    public boolean inlist(Object[] Values) {
        boolean Found = false;
        // Each later element is compared with the first and the loop does not stop early; an array
        // of one element, or an empty one, returns false.
        for (int i = 1; i < Values.length; i++) {
            if (Values[i] == Values[0]) {
                Found = true;
            }
        }
        return Found;
    }

    // True when the first element appears again later in the array.
    public boolean inlist1(int[] Values) {
        boolean Found = false;
        // Same scan for int values, comparing numbers rather than references; fewer than two
        // elements return false.
        for (int i = 1; i < Values.length; i++) {
            if (Values[i] == Values[0]) {
                Found = true;
            }
        }
        return Found;
    }

    /**
     * Builds local midnight of the given day in the JVM default time zone; Month is 1-based and
     * converted to Calendar's 0-based month, and Calendar is lenient, so Month 13 rolls into
     * January of the next year.
     */
    public Date DateSerial(int Year, int Month, int Day) throws ParseException {
        Date date = null;
        String strDate = "";
        strDate = String.valueOf(Year) + "/" + String.valueOf(Month) + "/" + String.valueOf(Day);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Year, Month - 1, Day, 0, 0, 0);
        // Clearing milliseconds makes two calls for the same day return equal Dates, which GulRise
        // relies on when it compares times.
        calendar.set(Calendar.MILLISECOND, 0);
        date = calendar.getTime();
        return date;
    }

    /**
     * Date.getDay gives 0 for Sunday in the default time zone, so this returns 1 for Sunday
     * through 7 for Saturday, the row range of GulaKalantable.
     */
    public int Weekday(Date val) {
        return val.getDay() + 1;
    }

    /**
     * Local midnight of odate's calendar day, used as the start point for the sunrise and sunset
     * searches.
     */
    public Date DatePartOfDate(Date odate) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(odate);
        return DateSerial(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * Returns the local time of the next rise, set, upper or lower transit of body Planet after
     * dtLocal. dtLocal is read as a local time and shifted to UT with Place.TimeZone.
     */
    public Date RiseSet(Date dtLocal, int Planet, int GetCode, Place Place) throws ParseException {
        int rsmi;
        double[] geopos = new double[4];
        DblObj tret = new DblObj();
        StringBuffer serr = new StringBuffer(255);
        // swe_rise_trans reads longitude, latitude and height above sea level from geopos; the
        // height is 0.
        geopos[0] = Place.Longitude;
        geopos[1] = Place.Latitude;
        geopos[2] = 0;
        geopos[3] = 0;
        // These are the swisseph codes for rise, set, upper transit and lower transit. Any
        // other GetCode leaves 0.
        rsmi = SweConst.SE_CALC_MTRANSIT;
        if (GetCode == intGetRise) {
            rsmi = SweConst.SE_CALC_RISE;
        } else if (GetCode == intGetSet) {
            rsmi = SweConst.SE_CALC_SET;
        } else if (GetCode == intGetUTransit) {
            rsmi = SweConst.SE_CALC_MTRANSIT;
        } else if (GetCode == intGetLTransit) {
            rsmi = SweConst.SE_CALC_ITRANSIT;
        } else {
            rsmi = 0;
        }
        // Adding SE_BIT_DISC_CENTER makes the library time the event when the disc's centre, not
        // its upper limb, reaches the horizon; with default fields both rules hold 2, so the bit
        // is added.
        if (intRiseSetRule == intUseCenter) {
            rsmi = rsmi | SweConst.SE_BIT_DISC_CENTER;
        }
        // The no-refraction bit is only considered for the Sun; other bodies keep the library's
        // refraction handling.
        if (Planet == SweConst.SE_SUN) {
            if (gblNoRefraction == Refraction.Ignore.getvalue()) {
                rsmi = rsmi | SweConst.SE_BIT_NO_REFRACTION;
            }
        }

        // Sets the sidereal mode from the gblAyanType field, not from the chart being built.
        // Because objSwisseph is shared, this mode stays in force after RiseSet returns; any
        // position call that follows, including those after Gul in ComputeAChart and
        // ComputeAPlanet, runs under it until something sets the mode again.
        switch (gblAyanType) {
            case NCLahiri:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
            case BVRaman:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_RAMAN, 0.0, 0.0);
                break;
            case KrishnaMurthi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_KRISHNAMURTI, 0.0, 0.0);
                break;
            case FaganBradley:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_FAGAN_BRADLEY, 0.0, 0.0);
                break;
            case Chandrahari:
                // User mode with reference epoch t0 equal to local midnight of 2001-01-01 at the
                // place, shifted to UT by the place's time zone, and the given ayanamsa value at
                // t0.
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(DateSerial(2001, 1, 1), Place.TimeZone, gblCalType), 24.5857889);
                break;
            case UshaShasi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USHASHASHI, 0.0, 0.0);
                break;
            case DeLuce:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DELUCE, 0.0, 0.0);
                break;
            case DjwhalKhool:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DJWHAL_KHUL, 0.0, 0.0);
                break;
            case Yukteshwar:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_YUKTESHWAR, 0.0, 0.0);
                break;
            case JNBhasin:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_JN_BHASIN, 0.0, 0.0);
                break;
            case Hipparchos:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_HIPPARCHOS, 0.0, 0.0);
                break;
            case Sassanian:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_SASSANIAN, 0.0, 0.0);
                break;
            // Overwrites gblAyanRefDate and gblCustAyanamsa on every call, so values assigned to
            // those fields elsewhere do not survive. calendar.set(year, month, day) keeps the
            // hour, minute and second of the moment getInstance ran, so t0 carries the current
            // time of day.
            case UserDefined:
                Calendar calendar = Calendar.getInstance();
                calendar.set(1947, 8 - 1, 15);
                gblAyanRefDate = calendar.getTime();
                gblCustAyanamsa = 23.110555555555555555555555555556;
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(gblAyanRefDate, Place.TimeZone, gblCalType), gblCustAyanamsa);
                break;
            default:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
        }

        // Searches forward from dtLocal converted to UT; pressure 0 and temperature 30 are the
        // atmospheric values passed for refraction, and tret.val receives the event's Julian day
        // in UT, converted back to local time.
        double UT = DateTimeToUT(dtLocal, Place.TimeZone, gblCalType);
        objSwisseph.swe_rise_trans(UT, Planet, GblBlankText, ephFlags, rsmi, geopos, 0.000000, 30.000000, tret, serr);
        return UTtoDateTime(tret.val, Place.TimeZone, gblCalType);
    }

    /**
     * Shifts the UT Julian day by TimeZone / 24 to local time, splits it into calendar fields,
     * builds local midnight of that day and adds the time of day in whole seconds; a Julian day
     * for 06:30 UT with TimeZone 5.5 becomes 12:00 local, or midnight plus 43200 seconds.
     */
    public Date UTtoDateTime(double JD, double TimeZone, CalType Cal) throws ParseException {
        SDate objSDate = null;
        double Second = 0, dcTime = 0;
        double Hour = 0, Minute = 0;
        Date dt = null;
        objSDate = objSwedate.getUTCfromJDUT1(JD + ((TimeZone) / 24), Cal != CalType.Julian);
        dt = DateSerial(objSDate.year, objSDate.month, objSDate.day);
        Hour = objSDate.hour;
        Minute = objSDate.minute;
        Second = objSDate.second;
        dcTime = Hour + (Minute / 60.0) + (Second / 3600.0);
        // Time of day in seconds, rounded: 12:00:00.4 becomes 43200; dblDateAdd then adds them to
        // the midnight Date.
        return dblDateAdd(TimeUnits.Seconds, Math.round(dcTime * 3600), dt);
    }

    /**
     * Only stores the date and place on the Chart, with no time adjustment and no calculation.
     */
    public void CalendarChart(Date dtLocal, Place Place, Chart Chart) {
        Chart.DateTimeCorrected = dtLocal;
        Chart.PlaceForChart = Place;
    }

    /**
     * Fills a whole Chart for the local time dtLocal at Place: ayanamsa, all 32 points, signs, house
     * cusps and the house in use for each point. The sidereal mode, the ayanamsa, the Sun, Moon,
     * Rahu, Maandi and the ascendant must all be in place before the derived points that read
     * them. All Planets entries must exist before the sign loop and ComputeHouses.
     */
    public void ComputeAChart(Date dtLocal, Place Place, int Flags, AyanamsaTypes ayanType, Chart Chart, long calType, LongitudeTypes longType, int intDST, int intSex) throws ParseException {

        int intUseSayana = 0;
        double xp[] = new double[6];

        StringBuffer serr = new StringBuffer(256);
        StringBuffer sday = new StringBuffer(256);
        double UT = 0;
        Chart.Sex = intSex;
        Chart.DST = intDST;
        // An explicit Sayana or Nirayana wins; Default falls back to gblUseSetSayanaOrNirayana,
        // which has no initialiser, so unless a caller sets it, Default gives 0 (Nirayana).
        if (longType == LongitudeTypes.Sayana) {
            intUseSayana = 1;
        } else if (longType == LongitudeTypes.Nirayana) {
            intUseSayana = 0;
        } else if (gblUseSetSayanaOrNirayana == LongitudeTypes.Sayana) {
            intUseSayana = 1;
        }
        Chart.SEFlags = Flags;
        Chart.PlaceForChart = Place;
        Chart.DateTimeInput = dtLocal;

        if (Chart.Sex == Sex.none.getValue()) {
            Chart.DateTimeCorrected = Chart.DateTimeInput;
        } else {
            Chart.DateTimeCorrected = dtLocal;

        }
        // Chart.DST holds the intDST argument, which is taken off as whole hours. For example, 1
        // moves 10:00 to 09:00. Zero keeps the input time.
        if (Chart.DST != 0) {
            Chart.DateTimeCorrected = dblDateAdd(TimeUnits.Hours, (-1 * Chart.DST), Chart.DateTimeCorrected);
        } else {
            Chart.DateTimeCorrected = dtLocal;
        }

        // This UT, from the adjusted time, drives every position and house call below; the Gul
        // calls instead receive the unadjusted dtLocal.
        UT = DateTimeToUT(Chart.DateTimeCorrected, Chart.PlaceForChart.TimeZone, gblCalType);
        Chart.AyanType = ayanType;
        // The mode must be set before swe_get_ayanamsa_ut and before the first sidereal position
        // call, since both read the library's current mode.
        switch (ayanType) {
            case NCLahiri:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
            case BVRaman:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_RAMAN, 0.0, 0.0);
                break;
            case KrishnaMurthi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_KRISHNAMURTI, 0.0, 0.0);
                break;
            case FaganBradley:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_FAGAN_BRADLEY, 0.0, 0.0);
                break;
            case Chandrahari:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(DateSerial(2001, 1, 1), Chart.PlaceForChart.TimeZone, gblCalType), 24.5857889);
                break;
            case UshaShasi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USHASHASHI, 0.0, 0.0);
                break;
            case DeLuce:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DELUCE, 0.0, 0.0);
                break;
            case DjwhalKhool:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DJWHAL_KHUL, 0.0, 0.0);
                break;
            case Yukteshwar:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_YUKTESHWAR, 0.0, 0.0);
                break;
            case JNBhasin:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_JN_BHASIN, 0.0, 0.0);
                break;
            case Hipparchos:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_HIPPARCHOS, 0.0, 0.0);
                break;
            case Sassanian:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_SASSANIAN, 0.0, 0.0);
                break;
            case UserDefined:
                Calendar calendar = Calendar.getInstance();
                calendar.set(1947, 8 - 1, 15);
                gblAyanRefDate = calendar.getTime();
                gblCustAyanamsa = 23.110555555555555555555555555556;
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(gblAyanRefDate, Chart.PlaceForChart.TimeZone, gblCalType), gblCustAyanamsa);
                break;
            default:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
        }
        // Kept so Sayana output can be rebuilt from sidereal values as Fix360(xp[0] + Ayanamsa):
        // 10 degrees sidereal with an ayanamsa of 24 gives 34; this holds only when the caller's
        // Flags include SEFLG_SIDEREAL.
        Chart.Ayanamsa = objSwisseph.swe_get_ayanamsa_ut(UT);

        // The observer is set only when the caller's Flags ask for topocentric positions, at
        // height 0, and it stays set on objSwisseph for later calls.
        if ((Chart.SEFlags & SweConst.SEFLG_TOPOCTR) > 0) {
            objSwisseph.swe_set_topo(Place.Longitude, Place.Latitude, 0.00);
        }

        // All 32 slots are replaced with new Planet objects before any calculation, so values from
        // an earlier chart on the same Chart are dropped, and the sign loop and ComputeHouses
        // below find no null entries.
        Chart.Planets[AstroPlanets.Earth.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Ascendant.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Sun.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Moon.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Kujan.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Budhan.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Guru.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Sukran.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Sani.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Rahu.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Kethu.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Maandi.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Uranus.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Neptune.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Pluto.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.ArdhaPraharan.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Yamakandan.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.YamaSukran.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Kaalan.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Mrithyu.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Dhoomam.getValue()] = new Planet(); 
        Chart.Planets[AstroPlanets.Vyatheepath.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Parivesh.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.IndraChapa.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.Upakethu.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.ThriSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.ChathushSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.PanjaSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.DehaSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.PranaSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()] = new Planet();
        Chart.Planets[AstroPlanets.SookshmaThriSpuda.getValue()] = new Planet();
        //For Earth
        objSwisseph.swe_calc_ut(UT, SweConst.SE_EARTH, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Earth.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Earth.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Earth.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Earth.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInDistance = xp[5];

        //For sun
        objSwisseph.swe_calc_ut(UT, SweConst.SE_SUN, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Sun.getValue()].Longitude = Fix360(xp[0]);
        } else {

            Chart.Planets[AstroPlanets.Sun.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }

        Chart.Planets[AstroPlanets.Sun.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Sun.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInDistance = xp[5];

        //For Dhoomam
        Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude = Chart.Planets[AstroPlanets.Sun.getValue()].Longitude + 400.000 / 3.000;

        Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude = (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude);

        //For Vyatheepath
        Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude = 360.000 - Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude;

        //For Parivesh
        Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude = Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude + 180.000;
        Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude = (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude);

        //For Indrachapa
        Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude = 360.000 - Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude;
        
        //For Upakethu
        Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude = Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude + 50.000 / 3.000;
        Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude = (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude);

        // Second Sun call with SEFLG_EQUATORIAL for right ascension and declination; it reuses xp,
        // so the Dhoomam chain above must read the Sun's longitude from the Chart and not from xp.
        objSwisseph.swe_calc_ut(UT, SweConst.SE_SUN, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Sun.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Sun.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Sun.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInEQ_Distance = xp[5];
        //For Moon
        objSwisseph.swe_calc_ut(UT, SweConst.SE_MOON, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Moon.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Moon.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Moon.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Moon.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_MOON, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Moon.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Moon.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Moon.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInEQ_Distance = xp[5];

        //For Kuja
        objSwisseph.swe_calc_ut(UT, SweConst.SE_MARS, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Kujan.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Kujan.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_MARS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Kujan.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Kujan.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Kujan.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInEQ_Distance = xp[5];
        //For Budhan
        objSwisseph.swe_calc_ut(UT, SweConst.SE_MERCURY, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Budhan.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Budhan.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_MERCURY, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Budhan.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Budhan.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Budhan.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInEQ_Distance = xp[5];
        //For Guru
        objSwisseph.swe_calc_ut(UT, SweConst.SE_JUPITER, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Guru.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Guru.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Guru.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Guru.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_JUPITER, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Guru.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Guru.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Guru.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInEQ_Distance = xp[5];
        //For Sukran
        objSwisseph.swe_calc_ut(UT, SweConst.SE_VENUS, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Sukran.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Sukran.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_VENUS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Sukran.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Sukran.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Sukran.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInEQ_Distance = xp[5];
        //For Saturn
        objSwisseph.swe_calc_ut(UT, SweConst.SE_SATURN, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Sani.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Sani.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Sani.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Sani.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_SATURN, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Sani.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Sani.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Sani.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInEQ_Distance = xp[5];
        //For Rahu
        if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
            objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags, xp, serr);
        } else {
            objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags, xp, serr);
        }
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Rahu.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Rahu.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInDistance = xp[5];
        //For Kethu, opposite to Rahu
        Chart.Planets[AstroPlanets.Kethu.getValue()].Longitude = Fix360(Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude + 180);

        // xp still holds Rahu's ecliptic result here, so Kethu's latitude is its negation while
        // distance and speeds are copied as they are; the equatorial call below must come after
        // these lines.
        Chart.Planets[AstroPlanets.Kethu.getValue()].Latitude = -1 * (xp[1]);
        Chart.Planets[AstroPlanets.Kethu.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInDistance = xp[5];

        //Equatorial positions of Rahu and Kethu
        if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
            objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        } else {
            objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        }
        Chart.Planets[AstroPlanets.Rahu.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Rahu.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Rahu.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInEQ_Distance = xp[5];

        // Right ascension moved half a turn while staying within 0 to 360: 200 gives 20, and 30
        // gives 210; declination is mirrored.
        Chart.Planets[AstroPlanets.Kethu.getValue()].Rectascension = xp[0] + ((xp[0] < 180) ? 180 : -180);
        Chart.Planets[AstroPlanets.Kethu.getValue()].Declination = -1 * (xp[1]);
        Chart.Planets[AstroPlanets.Kethu.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInEQ_Distance = xp[5];
        //For Uranus
        objSwisseph.swe_calc_ut(UT, SweConst.SE_URANUS, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Uranus.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Uranus.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_URANUS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Uranus.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Uranus.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Uranus.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInEQ_Distance = xp[5];
        //For Neptune
        objSwisseph.swe_calc_ut(UT, SweConst.SE_NEPTUNE, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude = Fix360(xp[0]);
        } else {
            Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude = Fix360(xp[0] + Chart.Ayanamsa);
        }
        Chart.Planets[AstroPlanets.Neptune.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Neptune.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_NEPTUNE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Neptune.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Neptune.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Neptune.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInEQ_Distance = xp[5];
        //For Pluto
        objSwisseph.swe_calc_ut(UT, SweConst.SE_PLUTO, Chart.SEFlags, xp, serr);
        if (intUseSayana != 1) {
            Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude = Fix360(xp[0]);
        } else {
            // Inside this branch intUseSayana is 1, so the inner test always adds the ayanamsa,
            // the same result as the other bodies' Sayana branch.
            Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
        }
        Chart.Planets[AstroPlanets.Pluto.getValue()].Latitude = xp[1];
        Chart.Planets[AstroPlanets.Pluto.getValue()].Distance = xp[2];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInLongitude = xp[3];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInLatitude = xp[4];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInDistance = xp[5];

        objSwisseph.swe_calc_ut(UT, SweConst.SE_PLUTO, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
        Chart.Planets[AstroPlanets.Pluto.getValue()].Rectascension = xp[0];
        Chart.Planets[AstroPlanets.Pluto.getValue()].Declination = xp[1];
        Chart.Planets[AstroPlanets.Pluto.getValue()].EQ_Distance = xp[2];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInRectascension = xp[3];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInDeclination = xp[4];
        Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInEQ_Distance = xp[5];
        //Maandi and the other time-based points
        Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Maandi);
        // These points use the uncorrected input dtLocal, and each Gul call runs its own sunrise and
        // sunset searches.
        Chart.Planets[AstroPlanets.ArdhaPraharan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.ArdhaPraharan);
        Chart.Planets[AstroPlanets.Yamakandan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Yamakandan);
        Chart.Planets[AstroPlanets.YamaSukran.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.YamaSukran);
        Chart.Planets[AstroPlanets.Kaalan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Kaalan);
        Chart.Planets[AstroPlanets.Mrithyu.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Mrithyu);
        //Ascendant and house cusps
        double[] Cusps = new double[13];
        double[] Ascmc = new double[10];
        // Ascendant at the chart's UT. The Gul calls above went through RiseSet, which set the
        // sidereal mode from gblAyanType, so this call uses that mode, which may differ from
        // ayanType. No ayanamsa is added afterwards, whatever the longitude type.
        objSwisseph.swe_houses(UT, SweConst.SEFLG_SIDEREAL, Place.Latitude, Place.Longitude, intHouseSystemCode, Cusps, Ascmc);
        Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude = Ascmc[0];
        //Spuda longitudes
        Chart.Planets[AstroPlanets.ThriSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude + Chart.Planets[AstroPlanets.Moon.getValue()].Longitude + (Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude)), 360);
        Chart.Planets[AstroPlanets.ChathushSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.ThriSpuda.getValue()].Longitude + (Chart.Planets[AstroPlanets.Sun.getValue()].Longitude)), 360);
        Chart.Planets[AstroPlanets.PanjaSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.ChathushSpuda.getValue()].Longitude + (Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude)), 360);
        // Eight times the Moon plus Maandi: Moon 200 and Maandi 150 give 1750, and dblMod leaves
        // 1750 minus 4 times 360 = 310.
        Chart.Planets[AstroPlanets.DehaSpuda.getValue()].Longitude = dblMod((8 * Chart.Planets[AstroPlanets.Moon.getValue()].Longitude + Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude), 360);
        Chart.Planets[AstroPlanets.PranaSpuda.getValue()].Longitude = dblMod((5 * Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude + Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude), 360);
        Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()].Longitude = dblMod((7 * Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude + Chart.Planets[AstroPlanets.Sun.getValue()].Longitude), 360);
        Chart.Planets[AstroPlanets.SookshmaThriSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.DehaSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.PranaSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()].Longitude), 360);

        // Copies the raw cusps into Houses or HouseStart depending on gblHouseSystem;
        // ComputeHouses just below rewrites Houses, HouseStart and HouseEnd for houses 1 to 12.
        for (int bl = 1; bl <= 12; bl++) {

            if (gblHouseSystem == HouseCenterType.AtCenter.getValue()) {
                Chart.Houses[bl] = Cusps[bl];
            } else {
                Chart.HouseStart[bl] = Cusps[bl];
            }
        }
        // Signs for all 32 points, which is why every Planets entry had to be created first.
        for (int bl = 0; bl <= (MAXPLANETS); bl++) {
            Chart.Rasi[bl] = FindRasi(Chart.Planets[bl].Longitude);
        }
        // The Ascendant index gives ComputeHouses the chart's UT. It refills
        // Houses, HouseStart and HouseEnd for all twelve cusps.
        ComputeHouses(Chart, AstroPlanets.Ascendant.getValue(), Chart.HouseStart, Chart.Houses, Chart.HouseEnd, Chart.Bhavams);
        // Prints the Rasi or Bhavam setting to standard output on every chart.
        System.out.println("GblUseRasiOrBhavam = " + GblUseRasiOrBhavam);
        // In Rasi mode (the default) each house is the sign count from the ascendant's sign:
        // ascendant in sign 5 and a point in sign 2 give 2 + 12 - 5 + 1 = 10; in Bhavam mode the
        // ComputeHouses result is copied.
        for (int bl = 0; bl <= (MAXPLANETS); bl++) {

            if (GblUseRasiOrBhavam == BhavamorRasi.Bhavam.getValue()) {
                Chart.BhavamsInUse[bl] = Chart.Bhavams[bl];
            } else {
                Chart.BhavamsInUse[bl] = RasiDiff(Chart.Rasi[AstroPlanets.Ascendant.getValue()], Chart.Rasi[bl], 12);
            }
        }
        
    }

    /**
     * Turns a time-based point into a longitude: GulRise finds the local moment for the point,
     * that moment is converted to UT, and the ascendant at the station at that moment is returned.
     * RiseSet has just set the sidereal mode from gblAyanType, so the value is sidereal in that
     * mode.
     */
    public double Gul(Date GulKalan, Place Station, AstroPlanets Planet) throws ParseException {
        double GulKalanValue = 0;
        double[] Ascmc = new double[10];
        double[] Houses = new double[13];
        double UT = DateTimeToUT(GulRise(GulKalan, Station, Planet), Station.TimeZone, gblCalType);
        objSwisseph.swe_houses(UT, SweConst.SEFLG_SIDEREAL, Station.Latitude, Station.Longitude, intHouseSystemCode, Houses, Ascmc);
        GulKalanValue = Ascmc[0];
        return GulKalanValue;
    }

    /**
     * Finds the local moment for a time-based point from the day's sunrise and sunset.
     * PlanetOffset shifts the weekday row: Kaalan 1, Mrithyu 2, ArdhaPraharan 4, Yamakandan 5,
     * YamaSukran 6, and Maandi or any other point 0. Weekday minus offset, wrapped into 1 to 7,
     * chooses the table row; day or night chooses the column. The moment is the day or night start
     * plus duration / 12 times the table entry. For example, a Monday (weekday 2) daytime Kaalan
     * picks row 1, column 1, entry 10.40; a 43200-second day then places it 37440 seconds, 10 h 24
     * min, after sunrise.
     */
    public Date GulRise(Date GulKalan, Place Station, AstroPlanets Planet) throws ParseException {
        Date RiseTime = null, SetTime = null, PrevSetTime = null, NextRiseTime = null, GulKalanTime = null;
        int Weekday = 0, PlanetOffset = 0, DayNight = 0;
        double Parts = 0, Duration = 0;
        double[][] GulaKalantable = new double[8][3];
        switch (Planet) {
            case ArdhaPraharan:
                PlanetOffset = 4;
                break;
            case Yamakandan:
                PlanetOffset = 5;
                break;
            case YamaSukran:
                PlanetOffset = 6;
                break;
            case Kaalan:
                PlanetOffset = 1;
                break;
            case Mrithyu:
                PlanetOffset = 2;
                break;
            default:
                PlanetOffset = 0;
                break;
        }
        // Clears all 24 cells; row 0 and column 0 stay 0 and are never read, since the row index
        // wraps into 1 to 7 and the column is 1 or 2.
        for (int Day = 0; Day <= 7; Day++) {
            for (int i = 0; i <= 2; i++) {
                GulaKalantable[Day][i] = 0;
            }
        }
        // Seven rows by two columns. Down the day column each entry is 1.60 less than the one
        // above, and each night entry equals the day entry four rows further on, wrapping from row
        // 7 to row 1.
        GulaKalantable[1][1] = 10.40;
        GulaKalantable[1][2] = 4.00;
        GulaKalantable[2][1] = 8.80;
        GulaKalantable[2][2] = 2.40;
        GulaKalantable[3][1] = 7.20;
        GulaKalantable[3][2] = 0.80;
        GulaKalantable[4][1] = 5.60;
        GulaKalantable[4][2] = 10.40;
        GulaKalantable[5][1] = 4.00;
        GulaKalantable[5][2] = 8.80;
        GulaKalantable[6][1] = 2.40;
        GulaKalantable[6][2] = 7.20;
        GulaKalantable[7][1] = 0.80;
        GulaKalantable[7][2] = 5.60;

        // Both searches start from local midnight of GulKalan's date, so each returns the first
        // rise or set after that midnight. RiseSet is called with the Sun as the body.
        RiseTime = RiseSet(DatePartOfDate(GulKalan), SweConst.SE_SUN, intGetRise, Station);
        SetTime = RiseSet(DatePartOfDate(GulKalan), SweConst.SE_SUN, intGetSet, Station);
        // Chooses one of three periods by comparing Julian day numbers: before today's sunrise,
        // between sunrise and sunset inclusive, or after sunset.
        if (DateToDouble(GulKalan) < DateToDouble(RiseTime)) {
            //Before sunrise: the night from the previous sunset
            Weekday = Weekday(dblDateAdd(TimeUnits.Days, -1.00, GulKalan)) - PlanetOffset;
            if (Weekday <= 0) {
                Weekday = Weekday + 7;
            }
            PrevSetTime = RiseSet(DatePartOfDate(dblDateAdd(TimeUnits.Days, -1.00, GulKalan)), SweConst.SE_SUN, intGetSet, Station);
            DayNight = dayOrNight.Night.getValue();
            // DateDiff returns PrevSetTime minus RiseTime, which is negative here, so the absolute
            // value gives the night length in whole seconds.
            Duration = Math.abs(DateDiff(TimeUnits.Seconds, PrevSetTime, RiseTime));
            Parts = (Duration / 12.000) * GulaKalantable[Weekday][DayNight];
            GulKalanTime = dblDateAdd(TimeUnits.Seconds, Parts, PrevSetTime);
        } else if ((DateToDouble(GulKalan) >= DateToDouble(RiseTime)) && (DateToDouble(GulKalan) <= DateToDouble(SetTime))) {
            Weekday = Weekday(GulKalan) - PlanetOffset;
            if (Weekday <= 0) {
                Weekday = Weekday + 7;
            }
            DayNight = dayOrNight.Day.getValue();
            // SetTime minus RiseTime is positive in this branch, so no absolute value is needed.
            Duration = DateDiff(TimeUnits.Seconds, SetTime, RiseTime);
            Parts = (Duration / 12.000) * GulaKalantable[Weekday][DayNight];
            GulKalanTime = dblDateAdd(TimeUnits.Seconds, Parts, RiseTime);
        } else if (DateToDouble(GulKalan) > DateToDouble(SetTime)) {
            //After sunset: the night until the next sunrise
            Weekday = Weekday(GulKalan) - PlanetOffset;
            if (Weekday <= 0) {
                Weekday = Weekday + 7;
            }
            // The next rise is searched from midnight of the following date, so its first sunrise
            // after that midnight ends the night.
            NextRiseTime = dblDateAdd(TimeUnits.Days, 1.00, GulKalan);
            NextRiseTime = RiseSet(DatePartOfDate(NextRiseTime), SweConst.SE_SUN, intGetRise, Station);
            DayNight = dayOrNight.Night.getValue();
            Duration = Math.abs(DateDiff(TimeUnits.Seconds, SetTime, NextRiseTime));
            Parts = (Duration / 12.000) * GulaKalantable[Weekday][DayNight];
            GulKalanTime = dblDateAdd(TimeUnits.Seconds, Parts, SetTime);
        }
        return GulKalanTime;
    }

    /**
     * Returns T1 minus T2 in the chosen unit, with integer division truncating toward zero: 90
     * seconds in Minitues gives 1 and -90 gives -1; Months and Years divide by the average lengths
     * declared above.
     */
    public double DateDiff(TimeUnits Units, Date T1, Date T2) {
        long Time = 0;
        switch (Units) {
            case Seconds:
                Time = (T1.getTime() - T2.getTime()) / 1000;
                break;
            case Minitues:
                Time = (T1.getTime() - T2.getTime()) / (60 * 1000);
                break;
            case Hours:
                Time = (T1.getTime() - T2.getTime()) / (60 * 60 * 1000);
                break;
            case Days:
                Time = (T1.getTime() - T2.getTime()) / (24 * 60 * 60 * 1000);
                break;
            case Months:
                Time = (long) ((T1.getTime() - T2.getTime()) / (24 * 60 * 60 * 1000 * dblDaysPerMonth));
                break;
            case Years:
                Time = (long) ((T1.getTime() - T2.getTime()) / (24 * 60 * 60 * 1000 * dblDaysPerYear));
                break;
        }
        return Time;
    }

    /**
     * Julian day of the Date's wall-clock fields in the default time zone, with no zone shift and
     * always Gregorian; GulRise uses it only to order times, and since every operand goes through
     * the same conversion the order is kept.
     */
    public double DateToDouble(Date EdDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(EdDate);
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH) + 1;
        int Day = calendar.get(Calendar.DAY_OF_MONTH);
        double Second = calendar.get(Calendar.SECOND) / 3600.00;
        double Minute = calendar.get(Calendar.MINUTE) / 60.00;
        double Hour = calendar.get(Calendar.HOUR_OF_DAY);
        double Time = Hour + (Minute + Second);

        double JD = SweDate.getJulDay(Year, Month, Day, Time, true);
        return JD;

    }

    /**
     * Recomputes one point, or the group it depends on, into an existing Chart, using the same
     * time adjustment and sidereal mode as ComputeAChart. It does not set Chart.Sex or Chart.DST,
     * so it reads whatever those fields already hold, 0 on a new Chart. Only the targeted Planets
     * entries and their Rasi values are rewritten; Bhavams and BhavamsInUse are left as they were.
     * For a Default longitude type it falls back to gblLogitudeTypeUsed, Nirayana by default.
     */
    public void ComputeAPlanet(Date dtLocal, Place Place, int Flags, AyanamsaTypes ayanType, Chart Chart, AstroPlanets PlanetType, LongitudeTypes longType) throws ParseException {

        int intUseSayana = 0;
        double xp[] = new double[6];
        StringBuffer sday = new StringBuffer(256);
        StringBuffer serr = new StringBuffer(256);
        double[] Cusps = new double[13];
        double[] Ascmc = new double[10];
        double UT = 0;
        if (longType == LongitudeTypes.Sayana) {
            intUseSayana = 1;
        } else if (longType == LongitudeTypes.Nirayana) {
            intUseSayana = 0;
        } else if (gblLogitudeTypeUsed == LongitudeTypes.Sayana) {
            intUseSayana = 1;
        }
        Chart.SEFlags = Flags;
        Chart.PlaceForChart = Place;
        Chart.DateTimeInput = dtLocal;

        if (Chart.Sex == Sex.none.getValue()) {
            Chart.DateTimeCorrected = Chart.DateTimeInput;
        } else {
            Chart.DateTimeCorrected = dtLocal;
        }
        // Chart.DST here is the value stored by an earlier ComputeAChart call, or 0 on a new
        // Chart.
        if (Chart.DST != 0) {
            Chart.DateTimeCorrected = dblDateAdd(TimeUnits.Hours, (-1 * Chart.DST), Chart.DateTimeCorrected);
        } else {
            Chart.DateTimeCorrected = dtLocal;
        }

        switch (ayanType) {
            case NCLahiri:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
            case BVRaman:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_RAMAN, 0.0, 0.0);
                break;
            case KrishnaMurthi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_KRISHNAMURTI, 0.0, 0.0);
                break;
            case FaganBradley:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_FAGAN_BRADLEY, 0.0, 0.0);
                break;
            case Chandrahari:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(DateSerial(2001, 1, 1), Chart.PlaceForChart.TimeZone, gblCalType), 24.5857889);
                break;
            case UshaShasi:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USHASHASHI, 0.0, 0.0);
                break;
            case DeLuce:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DELUCE, 0.0, 0.0);
                break;
            case DjwhalKhool:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_DJWHAL_KHUL, 0.0, 0.0);
                break;
            case Yukteshwar:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_YUKTESHWAR, 0.0, 0.0);
                break;
            case JNBhasin:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_JN_BHASIN, 0.0, 0.0);
                break;
            case Hipparchos:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_HIPPARCHOS, 0.0, 0.0);
                break;
            case Sassanian:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_SASSANIAN, 0.0, 0.0);
                break;
            case UserDefined:
                Calendar calendar = Calendar.getInstance();
                calendar.set(1947, 8 - 1, 15);
                gblAyanRefDate = calendar.getTime();
                gblCustAyanamsa = 23.110555555555555555555555555556;
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_USER, DateTimeToUT(gblAyanRefDate, Chart.PlaceForChart.TimeZone, gblCalType), gblCustAyanamsa);
                break;
            default:
                objSwisseph.swe_set_sid_mode(SweConst.SE_SIDM_LAHIRI, 0.0, 0.0);
                break;
        }
        UT = DateTimeToUT(Chart.DateTimeCorrected, Chart.PlaceForChart.TimeZone, gblCalType);
        Chart.Ayanamsa = objSwisseph.swe_get_ayanamsa_ut(UT);

        if ((Chart.SEFlags & SweConst.SEFLG_TOPOCTR) > 0) {
            objSwisseph.swe_set_topo(Place.Longitude, Place.Latitude, 0.00);
        }

        // Each case creates new Planet objects only for the slots it computes and then writes
        // their signs; a PlanetType with no case, such as ArdhaPraharan's neighbours not listed,
        // would fall to default and change only the time and ayanamsa fields.
        switch (PlanetType) {
            case ArdhaPraharan:
                Chart.Planets[AstroPlanets.ArdhaPraharan.getValue()] = new Planet();
                // Gul resets the library's sidereal mode from gblAyanType, so the value follows
                // that field rather than ayanType.
                Chart.Planets[AstroPlanets.ArdhaPraharan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.ArdhaPraharan);
                Chart.Rasi[AstroPlanets.ArdhaPraharan.getValue()] = FindRasi(Chart.Planets[AstroPlanets.ArdhaPraharan.getValue()].Longitude);
                break;
            case Yamakandan:
                Chart.Planets[AstroPlanets.Yamakandan.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Yamakandan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Yamakandan);
                Chart.Rasi[AstroPlanets.Yamakandan.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Yamakandan.getValue()].Longitude);
                break;
            case YamaSukran:
                Chart.Planets[AstroPlanets.YamaSukran.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.YamaSukran.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.YamaSukran);
                Chart.Rasi[AstroPlanets.YamaSukran.getValue()] = FindRasi(Chart.Planets[AstroPlanets.YamaSukran.getValue()].Longitude);
                break;
            case Kaalan:
                Chart.Planets[AstroPlanets.Kaalan.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Kaalan.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Kaalan);
                Chart.Rasi[AstroPlanets.Kaalan.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Kaalan.getValue()].Longitude);
                break;
            case Mrithyu:
                Chart.Planets[AstroPlanets.Mrithyu.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Mrithyu.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Mrithyu);
                Chart.Rasi[AstroPlanets.Mrithyu.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Mrithyu.getValue()].Longitude);
                break;
            case Maandi:
                Chart.Planets[AstroPlanets.Maandi.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Maandi);
                Chart.Rasi[AstroPlanets.Maandi.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude);
                break;
            case Earth:
                Chart.Planets[AstroPlanets.Earth.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_EARTH, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Earth.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Earth.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Earth.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Earth.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Earth.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Earth.getValue()].Longitude);
                break;
            // Also copies the raw cusps into Houses 1 to 12, but leaves HouseStart, HouseEnd and
            // the house numbers unchanged.
            case Ascendant:
                Chart.Planets[AstroPlanets.Ascendant.getValue()] = new Planet();
                objSwisseph.swe_houses(UT, SweConst.SEFLG_SIDEREAL, Place.Latitude, Place.Longitude, intHouseSystemCode, Cusps, Ascmc);
                Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude = Ascmc[0];
                Chart.Rasi[AstroPlanets.Ascendant.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude);
                for (int bl = 1; bl <= 12; bl++) {
                    Chart.Houses[bl] = Cusps[bl];
                }
                break;
            // Any member of this chain recomputes all six, because each one reads the one before
            // it, starting from the Sun.
            case Sun:
            case Dhoomam:
            case Vyatheepath:
            case Parivesh:
            case IndraChapa:
            case Upakethu:
                Chart.Planets[AstroPlanets.Sun.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Dhoomam.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Vyatheepath.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Parivesh.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.IndraChapa.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Upakethu.getValue()] = new Planet();
                //For sun
                objSwisseph.swe_calc_ut(UT, SweConst.SE_SUN, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Sun.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Sun.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Sun.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Sun.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Sun.getValue()].Longitude);
                //For Dhoomam
                Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude = Chart.Planets[AstroPlanets.Sun.getValue()].Longitude + 400.000 / 3.000;
                Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude = (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude);
                Chart.Rasi[AstroPlanets.Dhoomam.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude);
                //For Vyatheepath
                Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude = 360.000 - Chart.Planets[AstroPlanets.Dhoomam.getValue()].Longitude;
                Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude = (Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude);
                Chart.Rasi[AstroPlanets.Vyatheepath.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude);
                //For Parivesh
                Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude = Chart.Planets[AstroPlanets.Vyatheepath.getValue()].Longitude + 180.000;
                Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude = (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude);
                Chart.Rasi[AstroPlanets.Parivesh.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude);
                //For Indrachapa
                Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude = 360.000 - Chart.Planets[AstroPlanets.Parivesh.getValue()].Longitude;
                // Adds 360 when the difference drops below 0; the other chain steps fold only
                // values above 360.
                Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude = (Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude < 0) ? (Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude + 360) : (Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude);
                Chart.Rasi[AstroPlanets.IndraChapa.getValue()] = FindRasi(Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude);
                //For Upakethu
                Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude = Chart.Planets[AstroPlanets.IndraChapa.getValue()].Longitude + 50.000 / 3.000;
                Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude = (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude > 360) ? (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude - 360) : (Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude);
                Chart.Rasi[AstroPlanets.Upakethu.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Upakethu.getValue()].Longitude);

                objSwisseph.swe_calc_ut(UT, SweConst.SE_SUN, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Sun.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Sun.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Sun.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Moon:
                Chart.Planets[AstroPlanets.Moon.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MOON, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Moon.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Moon.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Moon.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Moon.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Moon.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MOON, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Moon.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Moon.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Moon.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Kujan:
                Chart.Planets[AstroPlanets.Kujan.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MARS, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Kujan.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Kujan.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Kujan.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Kujan.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MARS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Kujan.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Kujan.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Kujan.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Kujan.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Budhan:
                Chart.Planets[AstroPlanets.Budhan.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MERCURY, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Budhan.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Budhan.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Budhan.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Budhan.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MERCURY, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Budhan.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Budhan.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Budhan.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Budhan.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Guru:
                Chart.Planets[AstroPlanets.Guru.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_JUPITER, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Guru.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Guru.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Guru.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Guru.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Guru.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_JUPITER, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Guru.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Guru.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Guru.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Guru.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Sukran:
                Chart.Planets[AstroPlanets.Sukran.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_VENUS, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Sukran.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Sukran.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Sukran.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Sukran.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_VENUS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Sukran.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Sukran.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Sukran.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Sukran.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Sani:
                Chart.Planets[AstroPlanets.Sani.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_SATURN, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Sani.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Sani.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Sani.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Sani.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Sani.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_SATURN, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Sani.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Sani.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Sani.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Sani.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Rahu:
                Chart.Planets[AstroPlanets.Rahu.getValue()] = new Planet();
                if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags, xp, serr);
                } else {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags, xp, serr);
                }
                Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Rahu.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Rahu.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Rahu.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude);
                if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                } else {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                }
                Chart.Planets[AstroPlanets.Rahu.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Rahu.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Rahu.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Kethu:
                Chart.Planets[AstroPlanets.Kethu.getValue()] = new Planet();
                if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags, xp, serr);
                } else {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags, xp, serr);
                }
                // Kethu is the node plus 180 and the ayanamsa when Sayana, folded once; its
                // latitude here is the node's latitude copied as it is, whereas ComputeAChart
                // negates it.
                Chart.Planets[AstroPlanets.Kethu.getValue()].Longitude = Fix360(xp[0] + 180 + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Kethu.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Kethu.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Kethu.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Kethu.getValue()].Longitude);
                if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                } else {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                }
                Chart.Planets[AstroPlanets.Kethu.getValue()].Rectascension = xp[0] + ((xp[0] < 180) ? 180 : -180);
                Chart.Planets[AstroPlanets.Kethu.getValue()].Declination = -1 * (xp[1]);
                Chart.Planets[AstroPlanets.Kethu.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Kethu.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Uranus:
                Chart.Planets[AstroPlanets.Uranus.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.Uranus.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_URANUS, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Uranus.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Uranus.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Uranus.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Uranus.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_URANUS, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Uranus.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Uranus.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Uranus.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Uranus.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Neptune:
                Chart.Planets[AstroPlanets.Neptune.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_NEPTUNE, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Neptune.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Neptune.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Neptune.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Neptune.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_NEPTUNE, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Neptune.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Neptune.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Neptune.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Neptune.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case Pluto:
                Chart.Planets[AstroPlanets.Pluto.getValue()] = new Planet();
                objSwisseph.swe_calc_ut(UT, SweConst.SE_PLUTO, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Pluto.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Pluto.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Pluto.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Pluto.getValue()].Longitude);
                objSwisseph.swe_calc_ut(UT, SweConst.SE_PLUTO, Chart.SEFlags | SweConst.SEFLG_EQUATORIAL, xp, serr);
                Chart.Planets[AstroPlanets.Pluto.getValue()].Rectascension = xp[0];
                Chart.Planets[AstroPlanets.Pluto.getValue()].Declination = xp[1];
                Chart.Planets[AstroPlanets.Pluto.getValue()].EQ_Distance = xp[2];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInRectascension = xp[3];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInDeclination = xp[4];
                Chart.Planets[AstroPlanets.Pluto.getValue()].SpeedInEQ_Distance = xp[5];
                break;
            case ThriSpuda:
            case ChathushSpuda:
            case PanjaSpuda:
            case DehaSpuda:
            case PranaSpuda:
            case MrithyuSpuda:
            case SookshmaThriSpuda:
                // Only the seven Spuda slots are created here; the ascendant, Maandi, Moon, Sun
                // and Rahu entries are written but not created, so they must already exist in
                // Chart.Planets or a NullPointerException follows.
                Chart.Planets[AstroPlanets.ThriSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.ChathushSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.PanjaSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.DehaSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.PranaSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()] = new Planet();
                Chart.Planets[AstroPlanets.SookshmaThriSpuda.getValue()] = new Planet();
                //Ascendant
                objSwisseph.swe_houses(UT, SweConst.SEFLG_SIDEREAL, Place.Latitude, Place.Longitude, intHouseSystemCode, Cusps, Ascmc);
                Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude = Ascmc[0];
                Chart.Rasi[AstroPlanets.Ascendant.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude);
                for (int bl = 1; bl <= 12; bl++) {
                    Chart.Houses[bl] = Cusps[bl];
                }
                //Maandi
                Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude = Gul(dtLocal, Place, AstroPlanets.Maandi);
                Chart.Rasi[AstroPlanets.Maandi.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude);
                //Moon
                objSwisseph.swe_calc_ut(UT, SweConst.SE_MOON, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Moon.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Moon.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Moon.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Moon.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Moon.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Moon.getValue()].Longitude);
                //Sun
                objSwisseph.swe_calc_ut(UT, SweConst.SE_SUN, Chart.SEFlags, xp, serr);
                Chart.Planets[AstroPlanets.Sun.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Sun.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Sun.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Sun.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Sun.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Sun.getValue()].Longitude);
                //Rahu
                if (GblUseTrueOrMean == useTrueOrMeanNodes.useTrue.getValue()) {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_TRUE_NODE, Chart.SEFlags, xp, serr);
                } else {
                    objSwisseph.swe_calc_ut(UT, SweConst.SE_MEAN_NODE, Chart.SEFlags, xp, serr);
                }
                Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude = Fix360(xp[0] + ((intUseSayana != 1) ? 0 : Chart.Ayanamsa));
                Chart.Planets[AstroPlanets.Rahu.getValue()].Latitude = xp[1];
                Chart.Planets[AstroPlanets.Rahu.getValue()].Distance = xp[2];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLongitude = xp[3];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInLatitude = xp[4];
                Chart.Planets[AstroPlanets.Rahu.getValue()].SpeedInDistance = xp[5];
                Chart.Rasi[AstroPlanets.Rahu.getValue()] = FindRasi(Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude);
                //Spuda longitudes
                Chart.Planets[AstroPlanets.ThriSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude + Chart.Planets[AstroPlanets.Moon.getValue()].Longitude + Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.ThriSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.ThriSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.ChathushSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.ThriSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.Sun.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.ChathushSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.ChathushSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.PanjaSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.ChathushSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.Rahu.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.PanjaSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.PanjaSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.DehaSpuda.getValue()].Longitude = dblMod((8 * Chart.Planets[AstroPlanets.Moon.getValue()].Longitude + Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.DehaSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.DehaSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.PranaSpuda.getValue()].Longitude = dblMod((5 * Chart.Planets[AstroPlanets.Ascendant.getValue()].Longitude + Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.PranaSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.PranaSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()].Longitude = dblMod((7 * Chart.Planets[AstroPlanets.Maandi.getValue()].Longitude + Chart.Planets[AstroPlanets.Sun.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.MrithyuSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()].Longitude);
                Chart.Planets[AstroPlanets.SookshmaThriSpuda.getValue()].Longitude = dblMod((Chart.Planets[AstroPlanets.DehaSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.PranaSpuda.getValue()].Longitude + Chart.Planets[AstroPlanets.MrithyuSpuda.getValue()].Longitude), 360);
                Chart.Rasi[AstroPlanets.SookshmaThriSpuda.getValue()] = FindRasi(Chart.Planets[AstroPlanets.SookshmaThriSpuda.getValue()].Longitude);
                break;
            default:
                break;
        }
    }

    /**
     * ceil(Longitude / 30) modulo 12, with 0 mapped to 12: 15 gives 1, exactly 30 gives 1 so a
     * boundary belongs to the lower sign, 30.1 gives 2, 345 gives 12, and both 0 and 360 give 12.
     * A longitude below -30 gives a negative result, -40 giving -1, so callers pass values in 0 to
     * 360.
     */
    public int FindRasi(double Longitude) {
        int Rasi = 0;
        Rasi = (int) (Math.ceil(Longitude / 30) % 12);
        if (Rasi != 0) {
            return (Rasi % 12);
        } else {
            return 12;
        }
    }

    /**
     * Looks up the fixed display string through RetAya, which returns NCLahiri.
     */
    public AyanamsaTypes AyaSet() {

        AyanamsaTypes RetAya = AyanamsaTypes.NCLahiri;
        RetAya = RetAya("N C Lahiri");
        return (RetAya);
    }

        /**
         * Compares the fixed string "Equal" with each house system name, so the first test matches
         * and 'E' is returned; the letters are swisseph house system codes, and a different system
         * is picked by changing the string being compared.
         */
        public char HouseSystem() {
            char RetHouseSystem = 'E';
            if ("Equal".equals("Equal")) {
                RetHouseSystem = 'E';
            } else if ("Equal".equals("Placidus")) {
                RetHouseSystem = 'P';
            } else if ("Equal".equals("Koch")) {
                RetHouseSystem = 'K';
            } else if ("Equal".equals("Porphyrius")) {
                RetHouseSystem = 'O';
            } else if ("Equal".equals("Regiomontanus")) {
                RetHouseSystem = 'R';
            } else if ("Equal".equals("Campanus")) {
                RetHouseSystem = 'C';
            } else if ("Equal".equals("Vehlow Equal")) {
                RetHouseSystem = 'V';
            } else if ("Equal".equals("Axial Rotation")) {
                RetHouseSystem = 'X';
            } else if ("Equal".equals("Horizontal Syatem")) {
                RetHouseSystem = 'H';
            } else if ("Equal".equals("Polish/Page")) {
                RetHouseSystem = 'T';
            }
            else if ("Equal".equals("Alcabitus")) {
                RetHouseSystem = 'B';
            }
             else if ("Equal".equals("Morinus")) {
                RetHouseSystem = 'M';
            }
            return (RetHouseSystem);

        }

        /**
         * Returns Gregorian because "0" never equals "1".
         */
        public CalType calCander() {
            CalType RetCal = CalType.Gregorian;
            RetCal = String.valueOf("0").equals("1") == true ? CalType.Julian : CalType.Gregorian;
            return (RetCal);

        }

        /**
         * "1".equals("1") is true, so this returns false.
         */
        public boolean MoudyamRasis() {
 return (!"1".equals("1"));
    }

    /**
     * Maps a display string, matched exactly with case and spacing, to an AyanamsaTypes constant;
     * an unmatched string falls back to NCLahiri, and a null str throws NullPointerException
     * because equals is called on it.
     */
    public AyanamsaTypes RetAya(String str) {
        AyanamsaTypes RetAya = AyanamsaTypes.NCLahiri;
        RetAya = str.equals("N C Lahiri")==true ? AyanamsaTypes.NCLahiri:
                str.equals("B V Raman")==true ? AyanamsaTypes.BVRaman:
                str.equals("Krishna Murthi")==true ? AyanamsaTypes.KrishnaMurthi:
                str.equals("Fagan Bradley")==true ? AyanamsaTypes.FaganBradley:
                str.equals("Chandrahari")==true ? AyanamsaTypes.Chandrahari:
                str.equals("Ushashasi")==true ? AyanamsaTypes.UshaShasi:
                str.equals("D jwhal Khool")==true ? AyanamsaTypes.DjwhalKhool:
                str.equals("Delusce")==true ? AyanamsaTypes.DeLuce:
                str.equals("Yakteshwar")==true ? AyanamsaTypes.Yukteshwar:
                str.equals("J N Bhasin")==true ? AyanamsaTypes.JNBhasin:
                str.equals("Hipparchos")==true ? AyanamsaTypes.Hipparchos:
                str.equals("Sassanian")==true ? AyanamsaTypes.Sassanian:
                str.equals("User Defined")==true ? AyanamsaTypes.UserDefined:
                    AyanamsaTypes.NCLahiri;
                  
        return (RetAya);
    }
}
