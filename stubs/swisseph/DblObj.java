/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes everything
 * itself and is not the original library.
 */
package swisseph;

/** A mutable double used as an output argument. */
public class DblObj {

    public double val;

    public DblObj() {
    }
}
