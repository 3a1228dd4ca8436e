/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes everything
 * itself and is not the original library.
 */
package swisseph;

/** Conversions between calendar dates and Julian days. */
public class SweDate {

    public SweDate() {
    }

    /**
     * Julian day of the date and hour (Gregorian when gregflag is true, Julian otherwise, both
     * proleptic). 2000-01-01 at 12h Gregorian gives 2451545.0.
     */
    public static double getJulDay(int year, int month, int day, double hour, boolean gregflag) {
        if (month <= 2) {
            year--;
            month += 12;
        }
        double b = 0;
        if (gregflag) {
            double a = Math.floor(year / 100.0);
            b = 2 - a + Math.floor(a / 4);
        }
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b
                - 1524.5 + hour / 24.0;
    }

    /**
     * Calendar date and time of day of the Julian day tjd (the inverse of getJulDay). UT1 and UTC
     * are treated as equal.
     */
    public SDate getUTCfromJDUT1(double tjd, boolean gregflag) {
        double z = Math.floor(tjd + 0.5), f = tjd + 0.5 - z, a = z;
        if (gregflag) {
            double alpha = Math.floor((z - 1867216.25) / 36524.25);
            a = z + 1 + alpha - Math.floor(alpha / 4);
        }
        double b = a + 1524, c = Math.floor((b - 122.1) / 365.25), d = Math.floor(365.25 * c);
        double e = Math.floor((b - d) / 30.6001);
        int day = (int) (b - d - Math.floor(30.6001 * e));
        int month = (int) (e < 14 ? e - 1 : e - 13);
        int year = (int) (month > 2 ? c - 4716 : c - 4715);
        double hours = f * 24;
        int hour = Math.min(23, (int) hours);
        double minutes = (hours - hour) * 60;
        int minute = Math.min(59, (int) minutes);
        double second = Math.min(Math.max((minutes - minute) * 60, 0), Math.nextDown(60.0));
        return new SDate(year, month, day, hour, minute, second);
    }
}
