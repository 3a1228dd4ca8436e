/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes everything
 * itself and is not the original library.
 */
package swisseph;

/** Rounding helpers with the same results as java.lang.Math. */
public class SMath {

    public static double floor(double x) {
        return Math.floor(x);
    }

    public static double ceil(double x) {
        return Math.ceil(x);
    }
}
