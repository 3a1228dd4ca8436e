/*
 * Replacement for the Swiss Ephemeris Java port, written for this app. It computes positions
 * itself from low-precision published formulas and is not the original library.
 *
 * Sun: truncated VSOP87 series for the Earth (Meeus, Astronomical Algorithms, appendix III).
 * Moon: truncated ELP-2000/82 series (Meeus ch. 47). Mercury, Venus, Mars, Uranus, Neptune and
 * Pluto: Keplerian elements fitted for 1800-2050 (Standish, JPL), precessed from J2000 to the
 * date. Jupiter and Saturn: mean elements of date (Meeus ch. 31) plus their main mutual
 * perturbations. Mean node: Meeus ch. 47 polynomial; true node: osculating node of the Moon's
 * series orbit. Delta T: Espenak-Meeus polynomials. Precession: IAU 2006 p_A for ayanamsas and
 * IAU 1976 ecliptic precession (Meeus ch. 21) for the planets.
 * All positions are geocentric (topocentric with SEFLG_TOPOCTR), corrected for light time and
 * aberration, and refer to the mean equinox of date (nutation is never applied).
 */
package swisseph;

public class SwissEph {

    private static final double D2R = Math.PI / 180, J2000 = 2451545.0;
    private static final double AU_KM = 149597870.7, LIGHT_DAYS_PER_AU = 0.0057755183;

    /** t0 (JD TT) and ayanamsa at t0 (degrees) for modes 0..8, 15 and 16; NaN marks no entry. */
    private static final double[][] SIDM = {
        {2433282.42, 24.042044}, // 0 Fagan/Bradley
        {2435553.5, 23.250182778 - 0.004658035}, // 1 Lahiri: 23d15'00.658" less nutation at t0
        {1721057.5, 0}, // 2 De Luce
        {2415020.0, 21.01444}, // 3 Raman
        {2415020.0, 18.66096}, // 4 Usha/Shashi
        {2415020.0, 22.363889}, // 5 Krishnamurti
        {2415020.0, 26.9631}, // 6 Djwhal Khul
        {2415020.0, 21.082222}, // 7 Yukteshwar
        {2415020.0, 21.365556}, // 8 JN Bhasin
        {Double.NaN, 0}, {Double.NaN, 0}, {Double.NaN, 0}, {Double.NaN, 0}, {Double.NaN, 0},
        {Double.NaN, 0},
        {1674484.0, -9.33333}, // 15 Hipparchos
        {1927135.87, 0}, // 16 Sassanian
    };

    private double sidT0 = SIDM[0][0], sidAyanT0 = SIDM[0][1];
    private double[] topo = {0, 0, 0};

    public SwissEph() {
    }

    /**
     * Selects the ayanamsa used by sidereal positions, houses and swe_get_ayanamsa_ut. For
     * SE_SIDM_USER, t0 is the reference Julian day and ayan_t0 the ayanamsa then; unknown modes
     * fall back to Lahiri.
     */
    public void swe_set_sid_mode(int sid_mode, double t0, double ayan_t0) {
        if (sid_mode == SweConst.SE_SIDM_USER) {
            sidT0 = t0;
            sidAyanT0 = ayan_t0;
            return;
        }
        // Modes 9 to 14, modes above 16 and modes carrying option bits such as SE_SIDBIT_ECL_T0
        // all fall back to Lahiri here, while the library defines those modes and honours the
        // bits.
        if (sid_mode < 0 || sid_mode >= SIDM.length || Double.isNaN(SIDM[sid_mode][0])) {
            sid_mode = SweConst.SE_SIDM_LAHIRI;
        }
        sidT0 = SIDM[sid_mode][0];
        sidAyanT0 = SIDM[sid_mode][1];
    }

    /** Mean ayanamsa in degrees (without nutation) of the current mode at UT tjd_ut. */
    public double swe_get_ayanamsa_ut(double tjd_ut) {
        return ayanamsa(tjd_ut + deltaT(tjd_ut));
    }

    /** Observer for SEFLG_TOPOCTR positions: east longitude, latitude (degrees), altitude (m). */
    public void swe_set_topo(double geolon, double geolat, double geoalt) {
        topo = new double[] {geolon, geolat, geoalt};
    }

    /**
     * Fills xx with longitude, latitude (degrees), distance (AU) and their daily speeds; with
     * SEFLG_EQUATORIAL right ascension and declination instead; with SEFLG_SIDEREAL the ecliptic
     * longitude less the ayanamsa. SE_EARTH gives zeros. Returns iflag, or -1 for an unknown body.
     */
    public int swe_calc_ut(double tjd_ut, int ipl, int iflag, double[] xx, StringBuffer serr) {
        // Only SEFLG_TOPOCTR, SEFLG_EQUATORIAL and SEFLG_SIDEREAL are read from iflag; flags the
        // library honours, such as SEFLG_HELCTR, SEFLG_J2000 or SEFLG_RADIANS, change nothing here
        // and are still returned in iflag.
        double[] obs = (iflag & SweConst.SEFLG_TOPOCTR) != 0 ? topo : null;
        double[] a = pos(tjd_ut, ipl, iflag, obs);
        // Only body numbers 0 to 11 have positions here; further bodies the library computes, such
        // as the lunar apogee or Chiron, give -1 here.
        if (a == null) {
            java.util.Arrays.fill(xx, 0, 6, 0.0);
            if (ipl == SweConst.SE_EARTH) {
                return iflag;
            }
            if (serr != null) {
                serr.setLength(0);
                serr.append("body number ").append(ipl).append(" is not supported");
            }
            return -1;
        }
        // Speeds come from a central difference over 0.001 day on each side and are filled whether
        // or not SEFLG_SPEED is set; the library leaves them zero without that flag.
        double h = 0.001;
        double[] m = pos(tjd_ut - h, ipl, iflag, obs), p = pos(tjd_ut + h, ipl, iflag, obs);
        xx[0] = a[0];
        xx[1] = a[1];
        xx[2] = a[2];
        xx[3] = wrap180(p[0] - m[0]) / (2 * h);
        xx[4] = (p[1] - m[1]) / (2 * h);
        xx[5] = (p[2] - m[2]) / (2 * h);
        return iflag;
    }

    /**
     * Equal houses from the ascendant: ascmc[0] ascendant, ascmc[1] MC, ascmc[2] ARMC;
     * cusp[1..12] = ascendant + 30 degrees per house. Ascendant, MC and cusps are sidereal with
     * SEFLG_SIDEREAL. Every house system code is treated as equal houses.
     */
    public int swe_houses(double tjd_ut, int iflag, double geolat, double geolon, int hsys,
            double[] cusp, double[] ascmc) {
        // Every hsys gives equal houses from the ascendant here, while the library computes the
        // system hsys names, such as Placidus or Koch; ascmc beyond index 2, where the library
        // puts the vertex and further points, is left untouched.
        double tt = tjd_ut + deltaT(tjd_ut), eps = obliquity(tt) * D2R;
        double armc = norm360(gmst(tjd_ut) + geolon), r = armc * D2R, f = geolat * D2R;
        double asc = Math.atan2(Math.cos(r), -(Math.sin(r) * Math.cos(eps)
                + Math.tan(f) * Math.sin(eps))) / D2R;
        double mc = Math.atan2(Math.sin(r), Math.cos(r) * Math.cos(eps)) / D2R;
        if ((iflag & SweConst.SEFLG_SIDEREAL) != 0) {
            double ay = ayanamsa(tt);
            asc -= ay;
            mc -= ay;
        }
        ascmc[0] = norm360(asc);
        ascmc[1] = norm360(mc);
        ascmc[2] = armc;
        for (int i = 1; i <= 12; i++) {
            cusp[i] = norm360(asc + 30 * (i - 1));
        }
        return 0;
    }

    /**
     * Finds the first rise, set or meridian transit of body ipl strictly after UT tjd_ut for the
     * observer geopos (east longitude, latitude, altitude in m) and stores its UT in tret.val.
     * rsmi selects SE_CALC_RISE (also when no event bit is set), SE_CALC_SET, SE_CALC_MTRANSIT or
     * SE_CALC_ITRANSIT; SE_BIT_DISC_CENTER uses the disc centre instead of the upper limb and
     * SE_BIT_NO_REFRACTION drops refraction (pressure atpress hPa, 0 = estimated from the
     * altitude; temperature attemp in C). Returns 0, or -2 with tret untouched when the event
     * does not occur within two days.
     */
    public int swe_rise_trans(double tjd_ut, int ipl, StringBuffer starname, int epheflag,
            int rsmi, double[] geopos, double atpress, double attemp, DblObj tret,
            StringBuffer serr) {
        // A star name gives -1 here, while the library finds fixed-star rises and settings through
        // starname; epheflag is not read.
        if ((starname != null && starname.length() > 0) || pos(tjd_ut, ipl, 0, null) == null) {
            if (serr != null) {
                serr.setLength(0);
                serr.append("rise and set are available for the Sun, Moon and planets only");
            }
            return -1;
        }
        int event = (rsmi & SweConst.SE_CALC_RISE) != 0 ? SweConst.SE_CALC_RISE
                : (rsmi & SweConst.SE_CALC_SET) != 0 ? SweConst.SE_CALC_SET
                : (rsmi & SweConst.SE_CALC_MTRANSIT) != 0 ? SweConst.SE_CALC_MTRANSIT
                : (rsmi & SweConst.SE_CALC_ITRANSIT) != 0 ? SweConst.SE_CALC_ITRANSIT
                : SweConst.SE_CALC_RISE;
        boolean limb = (rsmi & SweConst.SE_BIT_DISC_CENTER) == 0;
        double refr = 0;
        if ((rsmi & SweConst.SE_BIT_NO_REFRACTION) == 0) {
            double press = atpress > 0 ? atpress
                    : 1013.25 * Math.pow(1 - 0.0065 * geopos[2] / 288, 5.255);
            double k = press / 1010 * 283 / (273 + attemp);
            for (int i = 0; i < 4; i++) { // refraction at the horizon (Saemundsson), in degrees
                refr = k * 1.02 / Math.tan((-refr + 10.3 / (-refr + 5.11)) * D2R) / 60;
            }
        }
        double step = 1.0 / 24, t = tjd_ut;
        double ga = riseFunction(t, ipl, event, geopos, limb, refr);
        // The search steps an hour at a time for at most 48 steps and returns -2 after those two
        // days without the event; the library gives -2 when the body does not rise or set at all.
        for (int i = 0; i < 48; i++) {
            double tb = t + step, gb = riseFunction(tb, ipl, event, geopos, limb, refr);
            if (ga < 0 && gb >= 0) {
                for (int j = 0; j < 22; j++) {
                    double tm = 0.5 * (t + tb);
                    if (riseFunction(tm, ipl, event, geopos, limb, refr) < 0) {
                        t = tm;
                    } else {
                        tb = tm;
                    }
                }
                tret.val = 0.5 * (t + tb);
                return 0;
            }
            t = tb;
            ga = gb;
        }
        return -2;
    }

    /**
     * A function of time that crosses zero upwards exactly at the requested event: topocentric
     * altitude above the rise/set altitude (negated for setting), or the sine of the hour angle
     * (negated for the lower transit).
     */
    private double riseFunction(double tu, int ipl, int event, double[] geo, boolean limb,
            double refr) {
        double[] e = pos(tu, ipl, SweConst.SEFLG_EQUATORIAL, geo);
        double ha = (gmst(tu) + geo[0] - e[0]) * D2R;
        if (event == SweConst.SE_CALC_MTRANSIT || event == SweConst.SE_CALC_ITRANSIT) {
            return event == SweConst.SE_CALC_MTRANSIT ? Math.sin(ha) : -Math.sin(ha);
        }
        double f = geo[1] * D2R, dec = e[1] * D2R, h0 = -refr;
        if (limb && (ipl == SweConst.SE_SUN || ipl == SweConst.SE_MOON)) {
            double radius = ipl == SweConst.SE_SUN ? 696000.0 : 1737.4;
            h0 -= Math.asin(radius / (e[2] * AU_KM)) / D2R;
        }
        double alt = Math.asin(Math.sin(f) * Math.sin(dec)
                + Math.cos(f) * Math.cos(dec) * Math.cos(ha)) / D2R - h0;
        return event == SweConst.SE_CALC_SET ? -alt : alt;
    }

    /**
     * Position at UT: {longitude, latitude, distance} on the ecliptic of date (sidereal with
     * SEFLG_SIDEREAL) or {RA, Dec, distance} with SEFLG_EQUATORIAL; seen from the observer obs
     * (east longitude, latitude, altitude in m) when obs is not null. Null for bodies without
     * a position (including SE_EARTH).
     */
    private double[] pos(double tu, int ipl, int iflag, double[] obs) {
        double tt = tu + deltaT(tu), eps = obliquity(tt) * D2R;
        double[] s = geocentric(ipl, tt);
        if (s == null) {
            return null;
        }
        boolean node = ipl == SweConst.SE_MEAN_NODE || ipl == SweConst.SE_TRUE_NODE;
        boolean equ = (iflag & SweConst.SEFLG_EQUATORIAL) != 0;
        if ((obs != null && !node) || equ) {
            double[] q = rotX(rect(s), eps);
            if (obs != null && !node) {
                double lst = (gmst(tu) + obs[0]) * D2R, f = obs[1] * D2R, hRatio = obs[2] / 6378140;
                double u = Math.atan(0.99664719 * Math.tan(f)), re = 6378.14 / AU_KM;
                double rc = (Math.cos(u) + hRatio * Math.cos(f)) * re;
                double rs = (0.99664719 * Math.sin(u) + hRatio * Math.sin(f)) * re;
                q[0] -= rc * Math.cos(lst);
                q[1] -= rc * Math.sin(lst);
                q[2] -= rs;
            }
            s = sph(equ ? q : rotX(q, -eps));
        }
        if (!equ && (iflag & SweConst.SEFLG_SIDEREAL) != 0) {
            s[0] -= ayanamsa(tt);
        }
        s[0] = norm360(s[0]);
        return s;
    }

    /**
     * Geocentric {longitude, latitude (degrees), distance (AU)} on the mean ecliptic and equinox
     * of date at TT, with light time and aberration; null for SE_EARTH and unknown bodies.
     */
    private static double[] geocentric(int ipl, double tt) {
        switch (ipl) {
            case SweConst.SE_MOON:
                return moon(tt);
            case SweConst.SE_MEAN_NODE:
            case SweConst.SE_TRUE_NODE:
                return node(tt, ipl == SweConst.SE_TRUE_NODE);
            case SweConst.SE_SUN: case SweConst.SE_MERCURY: case SweConst.SE_VENUS:
            case SweConst.SE_MARS: case SweConst.SE_JUPITER: case SweConst.SE_SATURN:
            case SweConst.SE_URANUS: case SweConst.SE_NEPTUNE: case SweConst.SE_PLUTO:
                // Body and Earth both taken at t - light time: light time plus annual aberration.
                double tau = 0;
                double[] g = null;
                for (int k = 0; k < 3; k++) {
                    double[] e = earth(tt - tau);
                    double[] b = ipl == SweConst.SE_SUN ? new double[3] : planet(ipl, tt - tau);
                    g = new double[] {b[0] - e[0], b[1] - e[1], b[2] - e[2]};
                    tau = Math.sqrt(g[0] * g[0] + g[1] * g[1] + g[2] * g[2]) * LIGHT_DAYS_PER_AU;
                }
                return sph(g);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Earth (truncated VSOP87): terms A cos(B + C tau), tau in Julian millennia from J2000,
    // A in 1e-8 rad (L, B) or 1e-8 AU (R); one array per power of tau.

    private static final double[][] EARTH_L = {{
        175347046, 0, 0, 3341656, 4.6692568, 6283.07585, 34894, 4.6261, 12566.1517,
        3497, 2.7441, 5753.3849, 3418, 2.8289, 3.5231, 3136, 3.6277, 77713.7715,
        2676, 4.4181, 7860.4194, 2343, 6.1352, 3930.2097, 1324, 0.7425, 11506.7698,
        1273, 2.0371, 529.691, 1199, 1.1096, 1577.3435, 990, 5.233, 5884.927,
        902, 2.045, 26.298, 857, 3.508, 398.149, 780, 1.179, 5223.694,
        753, 2.533, 5507.553, 505, 4.583, 18849.228, 492, 4.205, 775.523,
        357, 2.92, 0.067, 317, 5.849, 11790.629, 284, 1.899, 796.298,
        271, 0.315, 10977.079, 243, 0.345, 5486.778, 206, 4.806, 2544.314,
        205, 1.869, 5573.143, 202, 2.458, 6069.777, 156, 0.833, 213.299,
        132, 3.411, 2942.463, 126, 1.083, 20.775, 115, 0.645, 0.98,
        103, 0.636, 4694.003, 102, 0.976, 15720.839, 102, 4.267, 7.114,
        99, 6.21, 2146.17, 98, 0.68, 155.42, 86, 5.98, 161000.69,
        85, 1.3, 6275.96, 85, 3.67, 71430.7, 80, 1.81, 17260.15,
        79, 3.04, 12036.46, 75, 1.76, 5088.63, 74, 3.5, 3154.69,
        74, 4.68, 801.82, 70, 0.83, 9437.76, 62, 3.98, 8827.39,
        61, 1.82, 7084.9, 57, 2.78, 6286.6, 56, 4.39, 14143.5,
        56, 3.47, 6279.55, 52, 0.19, 12139.55, 52, 1.33, 1748.02,
        51, 0.28, 5856.48, 49, 0.49, 1194.45, 41, 5.37, 8429.24,
        41, 2.4, 19651.05, 39, 6.17, 10447.39, 37, 6.04, 10213.29,
        37, 2.57, 1059.38, 36, 1.71, 2352.87, 36, 1.78, 6812.77,
        33, 0.59, 17789.85, 30, 0.44, 83996.85, 30, 2.74, 1349.87, 25, 3.16, 4690.48}, {
        628331966747.0, 0, 0, 206059, 2.678235, 6283.07585, 4303, 2.6351, 12566.1517,
        425, 1.59, 3.523, 119, 5.796, 26.298, 109, 2.966, 1577.344, 93, 2.59, 18849.23,
        72, 1.14, 529.69, 68, 1.87, 398.15, 67, 4.41, 5507.55, 59, 2.89, 5223.69,
        56, 2.17, 155.42, 45, 0.4, 796.3, 36, 0.47, 775.52, 29, 2.65, 7.11, 21, 5.34, 0.98,
        19, 1.85, 5486.78, 19, 4.97, 213.3, 17, 2.99, 6275.96, 16, 0.03, 2544.31,
        16, 1.43, 2146.17, 15, 1.21, 10977.08, 12, 2.83, 1748.02, 12, 3.26, 5088.63,
        12, 5.27, 1194.45, 12, 2.08, 4694, 11, 0.77, 553.57, 10, 1.3, 6286.6,
        10, 4.24, 1349.87, 9, 2.7, 242.73, 9, 5.64, 951.72, 8, 5.3, 2352.87,
        6, 2.65, 9437.76, 6, 4.67, 4690.48}, {
        52919, 0, 0, 8720, 1.0721, 6283.0758, 309, 0.867, 12566.152, 27, 0.05, 3.52,
        16, 5.19, 26.3, 16, 3.68, 155.42, 10, 0.76, 18849.23, 9, 2.06, 77713.77,
        7, 0.83, 775.52, 5, 4.66, 1577.34, 4, 1.03, 7.11, 4, 3.44, 5573.14, 3, 5.14, 796.3,
        3, 6.05, 5507.55, 3, 1.19, 242.73, 3, 6.12, 529.69, 3, 0.31, 398.15, 3, 2.28, 553.57,
        2, 4.38, 5223.69, 2, 3.75, 0.98}, {
        289, 5.844, 6283.076, 35, 0, 0, 17, 5.49, 12566.15, 3, 5.2, 155.42, 1, 4.72, 3.52,
        1, 5.3, 18849.23, 1, 5.97, 242.73}, {
        114, 3.142, 0, 8, 4.13, 6283.08, 1, 3.84, 12566.15}, {
        1, 3.14, 0}};
    private static final double[][] EARTH_B = {{
        280, 3.199, 84334.662, 102, 5.422, 5507.553, 80, 3.88, 5223.69, 44, 3.7, 2352.87,
        32, 4, 1577.34}, {
        9, 3.9, 5507.55, 6, 1.73, 5223.69}};
    private static final double[][] EARTH_R = {{
        100013989, 0, 0, 1670700, 3.0984635, 6283.07585, 13956, 3.05525, 12566.1517,
        3084, 5.1985, 77713.7715, 1628, 1.1739, 5753.3849, 1576, 2.8469, 7860.4194,
        925, 5.453, 11506.77, 542, 4.564, 3930.21, 472, 3.661, 5884.927, 346, 0.964, 5507.553,
        329, 5.9, 5223.694, 307, 0.299, 5573.143, 243, 4.273, 11790.629, 212, 5.847, 1577.344,
        186, 5.022, 10977.079, 175, 3.012, 18849.228, 110, 5.055, 5486.778, 98, 0.89, 6069.78,
        86, 5.69, 15720.84, 86, 1.27, 161000.69, 65, 0.27, 17260.15, 63, 0.92, 529.69,
        57, 2.01, 83996.85, 56, 5.24, 71430.7, 49, 3.25, 2544.31, 47, 2.58, 775.52,
        45, 5.54, 9437.76, 43, 6.01, 6275.96, 39, 5.36, 4694, 38, 2.39, 8827.39,
        37, 0.83, 19651.05, 37, 4.9, 12139.55, 36, 1.67, 12036.46, 35, 1.84, 2942.46,
        33, 0.24, 7084.9, 32, 0.18, 5088.63, 32, 1.78, 398.15, 28, 1.21, 6286.6,
        28, 1.9, 6279.55, 26, 4.59, 10447.39}, {
        103019, 1.10749, 6283.07585, 1721, 1.0644, 12566.1517, 702, 3.142, 0,
        32, 1.02, 18849.23, 31, 2.84, 5507.55, 25, 1.32, 5223.69, 18, 1.42, 1577.34,
        10, 5.91, 10977.08, 9, 1.42, 6275.96, 9, 0.27, 5486.78}, {
        4359, 5.7846, 6283.0758, 124, 5.579, 12566.152, 12, 3.14, 0, 9, 3.63, 77713.77,
        6, 1.87, 5573.14, 3, 5.47, 18849.23}, {
        145, 4.273, 6283.076, 7, 3.92, 12566.15}, {
        4, 2.56, 6283.08}};

    private static double vsop(double[][] series, double tau) {
        double sum = 0, pow = 1;
        for (double[] s : series) {
            double part = 0;
            for (int i = 0; i < s.length; i += 3) {
                part += s[i] * Math.cos(s[i + 1] + s[i + 2] * tau);
            }
            sum += part * pow;
            pow *= tau;
        }
        return sum * 1e-8;
    }

    /** Heliocentric rectangular ecliptic position of the Earth (AU, mean ecliptic of date). */
    private static double[] earth(double tt) {
        double tau = (tt - J2000) / 365250;
        double l = vsop(EARTH_L, tau), b = vsop(EARTH_B, tau), r = vsop(EARTH_R, tau);
        return new double[] {r * Math.cos(b) * Math.cos(l), r * Math.cos(b) * Math.sin(l),
                r * Math.sin(b)};
    }

    // ---------------------------------------------------------------------------------------
    // Planets. Rows: a (AU), e, i, mean longitude L, longitude of perihelion, longitude of
    // node (degrees), each as value at J2000 then rate per Julian century.

    /** Mercury, Venus, Mars, Uranus, Neptune, Pluto: J2000 ecliptic and equinox, 1800-2050. */
    private static final double[][] FITTED = {
        {0.38709927, 0.00000037, 0.20563593, 0.00001906, 7.00497902, -0.00594749,
            252.2503235, 149472.67411175, 77.45779628, 0.16047689, 48.33076593, -0.12534081},
        {0.72333566, 0.0000039, 0.00677672, -0.00004107, 3.39467605, -0.0007889,
            181.9790995, 58517.81538729, 131.60246718, 0.00268329, 76.67984255, -0.27769418},
        {1.52371034, 0.00001847, 0.0933941, 0.00007882, 1.84969142, -0.00813131,
            -4.55343205, 19140.30268499, -23.94362959, 0.44441088, 49.55953891, -0.29257343},
        {19.18916464, -0.00196176, 0.04725744, -0.00004397, 0.77263783, -0.00242939,
            313.23810451, 428.48202785, 170.9542763, 0.40805281, 74.01692503, 0.04240589},
        {30.06992276, 0.00026291, 0.00859048, 0.00005105, 1.77004347, 0.00035372,
            -55.12002969, 218.45945325, 44.96476227, -0.32241464, 131.78422574, -0.00508664},
        {39.48211675, -0.00031596, 0.2488273, 0.0000517, 17.14001206, 0.00004818,
            238.92903833, 145.20780515, 224.06891629, -0.04062942, 110.30393684, -0.01183482}};

    /** Jupiter and Saturn: mean elements on the ecliptic and equinox of date (T and T^2). */
    private static final double[][] MEAN_OF_DATE = {
        {5.202603209, 0.0000001913, 0, 0.04849793, 0.000163225, -0.0000004714,
            1.303267, -0.0054965, 0.00000466, 34.351519, 3036.3027748, 0.0002233,
            14.331207, 1.6126352, 0.00103042, 100.464407, 1.0209774, 0.00040315},
        {9.554909192, -0.000002139, 0.000000004, 0.05554814, -0.000346641, -0.0000006436,
            2.488879, -0.0037362, -0.00001519, 50.077444, 1223.5110686, 0.00051908,
            93.057237, 1.9637613, 0.00083753, 113.665503, 0.877088, -0.00012176}};

    /** Heliocentric rectangular ecliptic position of a planet (AU, mean ecliptic of date). */
    private static double[] planet(int ipl, double tt) {
        double t = (tt - J2000) / 36525;
        if (ipl == SweConst.SE_JUPITER || ipl == SweConst.SE_SATURN) {
            double[] jm = MEAN_OF_DATE[0], sm = MEAN_OF_DATE[1];
            double mj = (jm[9] - jm[12] + (jm[10] - jm[13]) * t) * D2R; // mean anomalies
            double ms = (sm[9] - sm[12] + (sm[10] - sm[13]) * t) * D2R;
            double[] m = MEAN_OF_DATE[ipl == SweConst.SE_JUPITER ? 0 : 1];
            double[] x = kepler(m[0] + t * (m[1] + t * m[2]), m[3] + t * (m[4] + t * m[5]),
                    m[6] + t * (m[7] + t * m[8]), m[9] + t * (m[10] + t * m[11]),
                    m[12] + t * (m[13] + t * m[14]), m[15] + t * (m[16] + t * m[17]));
            double[] s = sph(x);
            if (ipl == SweConst.SE_JUPITER) {
                s[0] += -0.332 * Math.sin(2 * mj - 5 * ms - 67.6 * D2R)
                        - 0.056 * Math.sin(2 * mj - 2 * ms + 21 * D2R)
                        + 0.042 * Math.sin(3 * mj - 5 * ms + 21 * D2R)
                        - 0.036 * Math.sin(mj - 2 * ms) + 0.022 * Math.cos(mj - ms)
                        + 0.023 * Math.sin(2 * mj - 3 * ms + 52 * D2R)
                        - 0.016 * Math.sin(mj - 5 * ms - 69 * D2R);
            } else {
                s[0] += 0.812 * Math.sin(2 * mj - 5 * ms - 67.6 * D2R)
                        - 0.229 * Math.cos(2 * mj - 4 * ms - 2 * D2R)
                        + 0.119 * Math.sin(mj - 2 * ms - 3 * D2R)
                        + 0.046 * Math.sin(2 * mj - 6 * ms - 69 * D2R)
                        + 0.014 * Math.sin(mj - 3 * ms + 32 * D2R);
                s[1] += -0.02 * Math.cos(2 * mj - 4 * ms - 2 * D2R)
                        + 0.018 * Math.sin(2 * mj - 6 * ms - 49 * D2R);
            }
            return rect(s);
        }
        double[] m = FITTED[ipl == SweConst.SE_MERCURY ? 0 : ipl == SweConst.SE_VENUS ? 1
                : ipl == SweConst.SE_MARS ? 2 : ipl - 4];
        double[] x = kepler(m[0] + m[1] * t, m[2] + m[3] * t, m[4] + m[5] * t, m[6] + m[7] * t,
                m[8] + m[9] * t, m[10] + m[11] * t);
        return rect(precessFromJ2000(sph(x), t));
    }

    /** Heliocentric rectangular position from elements (AU and degrees). */
    private static double[] kepler(double a, double e, double i, double l, double peri,
            double node) {
        double mAnom = norm360(l - peri) * D2R, ea = mAnom;
        for (int k = 0; k < 30; k++) {
            double d = (ea - e * Math.sin(ea) - mAnom) / (1 - e * Math.cos(ea));
            ea -= d;
            if (Math.abs(d) < 1e-13) {
                break;
            }
        }
        double xp = a * (Math.cos(ea) - e), yp = a * Math.sqrt(1 - e * e) * Math.sin(ea);
        double w = (peri - node) * D2R, o = node * D2R, inc = i * D2R;
        double cw = Math.cos(w), sw = Math.sin(w), co = Math.cos(o), so = Math.sin(o);
        double ci = Math.cos(inc), si = Math.sin(inc);
        return new double[] {
            (cw * co - sw * so * ci) * xp + (-sw * co - cw * so * ci) * yp,
            (cw * so + sw * co * ci) * xp + (-sw * so + cw * co * ci) * yp,
            sw * si * xp + cw * si * yp};
    }

    /** Ecliptic {lon, lat, r} from J2000 to the mean ecliptic and equinox of date (IAU 1976). */
    private static double[] precessFromJ2000(double[] s, double t) {
        double as = D2R / 3600;
        double eta = (47.0029 - 0.03302 * t + 0.00006 * t * t) * t * as;
        double pi = 174.876384 * D2R - (869.8089 - 0.03536 * t) * t * as;
        double p = (5029.0966 + 1.11113 * t - 0.000006 * t * t) * t * as;
        double l0 = s[0] * D2R, b0 = s[1] * D2R;
        double a = Math.cos(eta) * Math.cos(b0) * Math.sin(pi - l0) - Math.sin(eta) * Math.sin(b0);
        double b = Math.cos(b0) * Math.cos(pi - l0);
        double c = Math.cos(eta) * Math.sin(b0) + Math.sin(eta) * Math.cos(b0) * Math.sin(pi - l0);
        return new double[] {(p + pi - Math.atan2(a, b)) / D2R, Math.asin(c) / D2R, s[2]};
    }

    // ---------------------------------------------------------------------------------------
    // Moon (truncated ELP-2000/82). Longitude/distance rows: D, M, M', F, sum_l (1e-6 deg),
    // sum_r (1e-3 km). Latitude rows: D, M, M', F, sum_b (1e-6 deg).

    private static final int[] MOON_LR = {
        0, 0, 1, 0, 6288774, -20905355, 2, 0, -1, 0, 1274027, -3699111,
        2, 0, 0, 0, 658314, -2955968, 0, 0, 2, 0, 213618, -569925,
        0, 1, 0, 0, -185116, 48888, 0, 0, 0, 2, -114332, -3149,
        2, 0, -2, 0, 58793, 246158, 2, -1, -1, 0, 57066, -152138,
        2, 0, 1, 0, 53322, -170733, 2, -1, 0, 0, 45758, -204586,
        0, 1, -1, 0, -40923, -129620, 1, 0, 0, 0, -34720, 108743,
        0, 1, 1, 0, -30383, 104755, 2, 0, 0, -2, 15327, 10321,
        0, 0, 1, 2, -12528, 0, 0, 0, 1, -2, 10980, 79661,
        4, 0, -1, 0, 10675, -34782, 0, 0, 3, 0, 10034, -23210,
        4, 0, -2, 0, 8548, -21636, 2, 1, -1, 0, -7888, 24208,
        2, 1, 0, 0, -6766, 30824, 1, 0, -1, 0, -5163, -8379,
        1, 1, 0, 0, 4987, -16675, 2, -1, 1, 0, 4036, -12831,
        2, 0, 2, 0, 3994, -10445, 4, 0, 0, 0, 3861, -11650,
        2, 0, -3, 0, 3665, 14403, 0, 1, -2, 0, -2689, -7003,
        2, 0, -1, 2, -2602, 0, 2, -1, -2, 0, 2390, 10056,
        1, 0, 1, 0, -2348, 6322, 2, -2, 0, 0, 2236, -9884,
        0, 1, 2, 0, -2120, 5751, 0, 2, 0, 0, -2069, 0,
        2, -2, -1, 0, 2048, -4950, 2, 0, 1, -2, -1773, 4130,
        2, 0, 0, 2, -1595, 0, 4, -1, -1, 0, 1215, -3958,
        0, 0, 2, 2, -1110, 0, 3, 0, -1, 0, -892, 3258,
        2, 1, 1, 0, -810, 2616, 4, -1, -2, 0, 759, -1897,
        0, 2, -1, 0, -713, -2117, 2, 2, -1, 0, -700, 2354,
        2, 1, -2, 0, 691, 0, 2, -1, 0, -2, 596, 0,
        4, 0, 1, 0, 549, -1423, 0, 0, 4, 0, 537, -1117,
        4, -1, 0, 0, 520, -1571, 1, 0, -2, 0, -487, -1739,
        2, 1, 0, -2, -399, 0, 0, 0, 2, -2, -381, -4421,
        1, 1, 1, 0, 351, 0, 3, 0, -2, 0, -340, 0,
        4, 0, -3, 0, 330, 0, 2, -1, 2, 0, 327, 0,
        0, 2, 1, 0, -323, 1165, 1, 1, -1, 0, 299, 0,
        2, 0, 3, 0, 294, 0, 2, 0, -1, -2, 0, 8752};
    private static final int[] MOON_B = {
        0, 0, 0, 1, 5128122, 0, 0, 1, 1, 280602, 0, 0, 1, -1, 277693, 2, 0, 0, -1, 173237,
        2, 0, -1, 1, 55413, 2, 0, -1, -1, 46271, 2, 0, 0, 1, 32573, 0, 0, 2, 1, 17198,
        2, 0, 1, -1, 9266, 0, 0, 2, -1, 8822, 2, -1, 0, -1, 8216, 2, 0, -2, -1, 4324,
        2, 0, 1, 1, 4200, 2, 1, 0, -1, -3359, 2, -1, -1, 1, 2463, 2, -1, 0, 1, 2211,
        2, -1, -1, -1, 2065, 0, 1, -1, -1, -1870, 4, 0, -1, -1, 1828, 0, 1, 0, 1, -1794,
        0, 0, 0, 3, -1749, 0, 1, -1, 1, -1565, 1, 0, 0, 1, -1491, 0, 1, 1, 1, -1475,
        0, 1, 1, -1, -1410, 0, 1, 0, -1, -1344, 1, 0, 0, -1, -1335, 0, 0, 3, 1, 1107,
        4, 0, 0, -1, 1021, 4, 0, -1, 1, 833, 0, 0, 1, -3, 777, 4, 0, -2, 1, 671,
        2, 0, 0, -3, 607, 2, 0, 2, -1, 596, 2, -1, 1, -1, 491, 2, 0, -2, 1, -451,
        0, 0, 3, -1, 439, 2, 0, 2, 1, 422, 2, 0, -3, -1, 421, 2, 1, -1, 1, -366,
        2, 1, 0, 1, -351, 4, 0, 0, 1, 331, 2, -1, 1, 1, 315, 2, -2, 0, -1, 302,
        0, 0, 1, 3, -283, 2, 1, 1, -1, -229, 1, 1, 0, -1, 223, 1, 1, 0, 1, 223,
        0, 1, -2, -1, -220, 2, 1, -1, -1, -220, 1, 0, 1, 1, -185, 2, -1, -2, -1, 181,
        0, 1, 2, 1, -177, 4, 0, -2, -1, 176, 4, -1, -1, -1, 166, 1, 0, 1, -1, -164,
        4, 0, 1, -1, 132, 1, 0, -1, -1, -119, 4, -1, 0, -1, 115, 2, -2, 0, 1, 107};

    /** Moon's mean longitude L', elongation D, Sun's anomaly M, Moon's anomaly M', F (deg). */
    private static double[] moonArgs(double t) {
        double t2 = t * t, t3 = t2 * t, t4 = t3 * t;
        return new double[] {
            218.3164477 + 481267.88123421 * t - 0.0015786 * t2 + t3 / 538841 - t4 / 65194000,
            297.8501921 + 445267.1114034 * t - 0.0018819 * t2 + t3 / 545868 - t4 / 113065000,
            357.5291092 + 35999.0502909 * t - 0.0001536 * t2 + t3 / 24490000,
            134.9633964 + 477198.8675055 * t + 0.0087414 * t2 + t3 / 69699 - t4 / 14712000,
            93.272095 + 483202.0175233 * t - 0.0036539 * t2 - t3 / 3526000 + t4 / 863310000};
    }

    private static double[] moon(double tt) {
        double t = (tt - J2000) / 36525, e = 1 - 0.002516 * t - 0.0000074 * t * t;
        double[] a = moonArgs(t);
        double lp = a[0] * D2R, d = a[1] * D2R, m = a[2] * D2R, mp = a[3] * D2R, f = a[4] * D2R;
        double sl = 0, sr = 0, sb = 0;
        for (int i = 0; i < MOON_LR.length; i += 6) {
            double arg = MOON_LR[i] * d + MOON_LR[i + 1] * m + MOON_LR[i + 2] * mp
                    + MOON_LR[i + 3] * f;
            double fe = MOON_LR[i + 1] == 0 ? 1 : Math.abs(MOON_LR[i + 1]) == 1 ? e : e * e;
            sl += fe * MOON_LR[i + 4] * Math.sin(arg);
            sr += fe * MOON_LR[i + 5] * Math.cos(arg);
        }
        for (int i = 0; i < MOON_B.length; i += 5) {
            double arg = MOON_B[i] * d + MOON_B[i + 1] * m + MOON_B[i + 2] * mp + MOON_B[i + 3] * f;
            double fe = MOON_B[i + 1] == 0 ? 1 : Math.abs(MOON_B[i + 1]) == 1 ? e : e * e;
            sb += fe * MOON_B[i + 4] * Math.sin(arg);
        }
        double a1 = (119.75 + 131.849 * t) * D2R, a2 = (53.09 + 479264.29 * t) * D2R;
        double a3 = (313.45 + 481266.484 * t) * D2R;
        sl += 3958 * Math.sin(a1) + 1962 * Math.sin(lp - f) + 318 * Math.sin(a2);
        sb += -2235 * Math.sin(lp) + 382 * Math.sin(a3) + 175 * Math.sin(a1 - f)
                + 175 * Math.sin(a1 + f) + 127 * Math.sin(lp - mp) - 115 * Math.sin(lp + mp);
        return new double[] {norm360(a[0] + sl / 1e6), sb / 1e6, (385000.56 + sr / 1000) / AU_KM};
    }

    /**
     * Mean lunar node, or the true node: the osculating node of the Moon's geocentric orbit,
     * from the plane of its position and velocity.
     */
    private static double[] node(double tt, boolean trueNode) {
        double t = (tt - J2000) / 36525, om;
        if (trueNode) {
            double h = 0.01;
            double[] r = rect(moon(tt)), r1 = rect(moon(tt - h)), r2 = rect(moon(tt + h));
            double[] v = {r2[0] - r1[0], r2[1] - r1[1], r2[2] - r1[2]};
            om = Math.atan2(r[1] * v[2] - r[2] * v[1], -(r[2] * v[0] - r[0] * v[2])) / D2R;
        } else {
            om = 125.0445479 - 1934.1362891 * t + 0.0020754 * t * t + t * t * t / 467441
                    - t * t * t * t / 60616000;
        }
        return new double[] {norm360(om), 0, 384400 / AU_KM};
    }

    // ---------------------------------------------------------------------------------------
    // Time, precession, frames.

    /** Delta T = TT - UT in days at UT jd (Espenak-Meeus polynomials). */
    static double deltaT(double jd) {
        // From 1620 on, the library interpolates tabulated observed values, so its Delta T can
        // differ from these polynomials.
        double y = 2000 + (jd - 2451544.5) / 365.2425, u, t, s;
        if (y < -500 || y >= 2150) {
            u = (y - 1820) / 100;
            s = -20 + 32 * u * u;
        } else if (y < 500) {
            u = y / 100;
            s = 10583.6 + u * (-1014.41 + u * (33.78311 + u * (-5.952053 + u * (-0.1798452
                    + u * (0.022174192 + u * 0.0090316521)))));
        } else if (y < 1600) {
            u = (y - 1000) / 100;
            s = 1574.2 + u * (-556.01 + u * (71.23472 + u * (0.319781 + u * (-0.8503463
                    + u * (-0.005050998 + u * 0.0083572073)))));
        } else if (y < 1700) {
            t = y - 1600;
            s = 120 + t * (-0.9808 + t * (-0.01532 + t / 7129));
        } else if (y < 1800) {
            t = y - 1700;
            s = 8.83 + t * (0.1603 + t * (-0.0059285 + t * (0.00013336 - t / 1174000)));
        } else if (y < 1860) {
            t = y - 1800;
            s = 13.72 + t * (-0.332447 + t * (0.0068612 + t * (0.0041116 + t * (-0.00037436
                    + t * (0.0000121272 + t * (-0.0000001699 + t * 0.000000000875))))));
        } else if (y < 1900) {
            t = y - 1860;
            s = 7.62 + t * (0.5737 + t * (-0.251754 + t * (0.01680668 + t * (-0.0004473624
                    + t / 233174))));
        } else if (y < 1920) {
            t = y - 1900;
            s = -2.79 + t * (1.494119 + t * (-0.0598939 + t * (0.0061966 - t * 0.000197)));
        } else if (y < 1941) {
            t = y - 1920;
            s = 21.2 + t * (0.84493 + t * (-0.0761 + t * 0.0020936));
        } else if (y < 1961) {
            t = y - 1950;
            s = 29.07 + t * (0.407 + t * (-1 / 233.0 + t / 2547));
        } else if (y < 1986) {
            t = y - 1975;
            s = 45.45 + t * (1.067 + t * (-1 / 260.0 - t / 718));
        } else if (y < 2005) {
            t = y - 2000;
            s = 63.86 + t * (0.3345 + t * (-0.060374 + t * (0.0017275 + t * (0.000651814
                    + t * 0.00002373599))));
        } else if (y < 2050) {
            t = y - 2000;
            s = 62.92 + t * (0.32217 + t * 0.005589);
        } else {
            u = (y - 1820) / 100;
            s = -20 + 32 * u * u - 0.5628 * (2150 - y);
        }
        return s / 86400;
    }

    /** Ayanamsa of the current mode at TT: value at t0 plus precession p_A from t0 (IAU 2006). */
    private double ayanamsa(double tt) {
        return sidAyanT0 + (precessionInLongitude(tt) - precessionInLongitude(sidT0)) / 3600;
    }

    /** General precession in longitude p_A (arcsec) at TT from J2000. */
    private static double precessionInLongitude(double tt) {
        double t = (tt - J2000) / 36525;
        return t * (5028.796195 + t * (1.1054348 + t * (0.00007964 - t * 0.000023857)));
    }

    /** Mean obliquity of the ecliptic (degrees, IAU 2006) at TT. */
    private static double obliquity(double tt) {
        double t = (tt - J2000) / 36525;
        return (84381.406 + t * (-46.836769 + t * (-0.0001831 + t * 0.0020034))) / 3600;
    }

    /** Greenwich mean sidereal time (degrees) at UT. */
    private static double gmst(double jd) {
        double t = (jd - J2000) / 36525;
        return norm360(280.46061837 + 360.98564736629 * (jd - J2000)
                + t * t * (0.000387933 - t / 38710000));
    }

    /** Rotation about the x axis by angle (radians): ecliptic to equatorial for +obliquity. */
    private static double[] rotX(double[] v, double angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new double[] {v[0], c * v[1] - s * v[2], s * v[1] + c * v[2]};
    }

    private static double[] rect(double[] s) {
        double l = s[0] * D2R, b = s[1] * D2R;
        return new double[] {s[2] * Math.cos(b) * Math.cos(l), s[2] * Math.cos(b) * Math.sin(l),
                s[2] * Math.sin(b)};
    }

    private static double[] sph(double[] v) {
        double rxy = Math.hypot(v[0], v[1]);
        return new double[] {norm360(Math.atan2(v[1], v[0]) / D2R), Math.atan2(v[2], rxy) / D2R,
                Math.hypot(rxy, v[2])};
    }

    private static double norm360(double x) {
        x %= 360;
        return x < 0 ? x + 360 : x;
    }

    private static double wrap180(double x) {
        x = norm360(x);
        return x > 180 ? x - 360 : x;
    }
}
