/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes everything
 * itself and is not the original library.
 */
package swisseph;

/** A calendar date with time of day, as returned by SweDate.getUTCfromJDUT1. */
public class SDate {

    public int year, month, day, hour, minute;
    /** Seconds within the minute, in [0, 60). */
    public double second;

    SDate(int year, int month, int day, int hour, int minute, double second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}
