/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes everything
 * itself and is not the original library.
 */
package swisseph;

/** Body numbers, flags and mode numbers understood by SwissEph. */
public class SweConst {

    public static final int SE_SUN = 0;
    public static final int SE_MOON = 1;
    public static final int SE_MERCURY = 2;
    public static final int SE_VENUS = 3;
    public static final int SE_MARS = 4;
    public static final int SE_JUPITER = 5;
    public static final int SE_SATURN = 6;
    public static final int SE_URANUS = 7;
    public static final int SE_NEPTUNE = 8;
    public static final int SE_PLUTO = 9;
    public static final int SE_MEAN_NODE = 10;
    public static final int SE_TRUE_NODE = 11;
    public static final int SE_EARTH = 14;

    /** Ephemeris choice; positions always come from the built-in formulas. */
    public static final int SEFLG_MOSEPH = 4;
    /** Positions refer to the mean equinox of date; nutation is never applied. */
    public static final int SEFLG_NONUT = 64;
    /** Speeds are always filled in. */
    public static final int SEFLG_SPEED = 256;
    public static final int SEFLG_EQUATORIAL = 2048;
    public static final int SEFLG_TOPOCTR = 32 * 1024;
    public static final int SEFLG_SIDEREAL = 64 * 1024;

    public static final int SE_CALC_RISE = 1;
    public static final int SE_CALC_SET = 2;
    public static final int SE_CALC_MTRANSIT = 4;
    public static final int SE_CALC_ITRANSIT = 8;
    public static final int SE_BIT_DISC_CENTER = 256;
    public static final int SE_BIT_NO_REFRACTION = 512;

    public static final int SE_SIDM_FAGAN_BRADLEY = 0;
    public static final int SE_SIDM_LAHIRI = 1;
    public static final int SE_SIDM_DELUCE = 2;
    public static final int SE_SIDM_RAMAN = 3;
    public static final int SE_SIDM_USHASHASHI = 4;
    public static final int SE_SIDM_KRISHNAMURTI = 5;
    public static final int SE_SIDM_DJWHAL_KHUL = 6;
    public static final int SE_SIDM_YUKTESHWAR = 7;
    public static final int SE_SIDM_JN_BHASIN = 8;
    public static final int SE_SIDM_HIPPARCHOS = 15;
    public static final int SE_SIDM_SASSANIAN = 16;
    public static final int SE_SIDM_USER = 255;
}
