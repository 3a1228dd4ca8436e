/*
 * Maps a position on a 0–360 longitude scale to nakshathra-based labels (ganam, yoni, devatha,
 * bhootham, pakshi, namakshar, mantrakshar, gem) and to finer divisions of one nakshathra (vela,
 * kreeya, avastha), and turns a date or whole number into a lucky-number list. Nearly every public
 * method works the same way. It first normalises the language argument, then gets a 1-based index
 * from GetNakshathraId or from the same formula scaled to more parts. It then picks a
 * Getastrostring constant and passes it, with Constants.Retfull and the language, to
 * GetAstroString. The three helper objects are made once per instance and only read afterwards, so
 * the methods share no changing state and can be called in any order. An index that matches no
 * case gives "" or null, depending on the method.
 */
package zendatix.calendar.malayalam;

import java.util.Date;

/**
 * Malayalam version
 */

public class Getganam {
    /**
     * Used only for inlist1, which receives each ganam and yoni membership array built in GetGanam
     * and GetYoni.
     */
    ComputeAChart objComputeAChart = new ComputeAChart();
    /**
     * Performs every text lookup in the class; each public method except lucky_num ends by handing
     * one of this class's constants, Constants.Retfull and a language to GetAstroString.
     */
    Getastrostring objGetastrostring = new Getastrostring();
    /**
     * Only strLanguageToBeUsed is called on this instance, to supply the fallback language; the
     * two supported language names are read as static members of Constants instead.
     */
    Constants objConstants = new Constants();

    // return ganam
    public String GetGanam(double MoonLong, String __languageCHeck) {
        // Starts empty, so an id outside 1..27 (for example from a longitude above 360), or an id
        // that none of the three membership tests accepts, returns "" rather than null.
        String strRetGanam = "";
        int nNakshathraId;
        // Check for language
        if (__languageCHeck == null) {
            // A null language falls back to the configured default. The else branch below replaces
            // any value that is not exactly one of the two supported names, compared with
            // case-sensitive equals, in the same way. GetAstroString therefore only receives the
            // Malayalam name, the English name or the default.
            __languageCHeck = objConstants.strLanguageToBeUsed();
        } else {

            // The empty then-branch keeps a supported value unchanged, and only the else branch
            // rewrites it. The same block appears in every language-aware method below.
            if (Constants.strLanguageMalayalam.equals(__languageCHeck) || Constants.strLanguageEnglish.equals(__languageCHeck)) {
            } else {
                __languageCHeck = objConstants.strLanguageToBeUsed();
            }
        }
        // for easiness,get the nakshathra ID
        nNakshathraId = GetNakshathraId(MoonLong);
        // Check if the longitude lies between the zodiac
        if (nNakshathraId >= 1 && nNakshathraId <= 27) {

            // Declare an array to hold various names for Manushya-Gana
            int[] nManushyagana = {nNakshathraId, 1, 5, 7, 8, 13, 15, 17, 22, 27};

            // Declare an array to hold various names for Deva-Gana
            int[] nDevagana = {nNakshathraId, 2, 4, 6, 11, 12, 20, 21, 25, 26};

            // Declare an array to hold various names for Rakshasa-Gana
            int[] nRakshasagana = {nNakshathraId, 3, 9, 10, 14, 16, 18, 19, 23, 24};

            //now get the ganam
            if (objComputeAChart.inlist1(nManushyagana))
                strRetGanam = objGetastrostring.GetAstroString(Getastrostring.a681, Constants.Retfull, __languageCHeck);
            else {
                // Each array puts the current id at index 0, ahead of the nine listed ids; that is
                // the form handed to inlist1. The three lists share no id and together hold every
                // id from 1 to 27. Reordering the checks would not change which list holds a given
                // id. Example: id 8 is listed under manushya (a681), id 11 under deva (a682) and
                // id 14 under rakshasa (a683).
                if (objComputeAChart.inlist1(nDevagana))
                    strRetGanam = objGetastrostring.GetAstroString(Getastrostring.a682, Constants.Retfull, __languageCHeck);
                else {
                    // Tried only after the manushya and deva checks fail. The rakshasa list holds
                    // the nine ids that are in neither earlier list, so there is no fourth
                    // fallback branch.
                    if (objComputeAChart.inlist1(nRakshasagana))
                        strRetGanam = objGetastrostring.GetAstroString(Getastrostring.a683, Constants.Retfull, __languageCHeck);
                }
            }
        }
        // Worked example: MoonLong 100 gives id 8 in GetNakshathraId, which is in the manushya
        // list, so the a681 text in the chosen language is returned.
        return (strRetGanam);
    }

    // return nakshathra ID
    public int GetNakshathraId(double MoonLong) {
        // The assignment below always overwrites this 0, so the initial value has no effect on the
        // result.
        int nNakshathraId = 0;

        // One nakshathra spans 40/3 of the scale, so multiplying by 3/40 counts spans and ceil
        // turns that into a 1-based index. Examples: 100 gives 300/40 = 7.5, rounded up to 8; 13.5
        // gives 1.0125, rounded up to 2; exactly 40/3 gives 1.0, so a boundary value belongs to
        // the earlier nakshathra; 360 gives 27. No wrap is applied, so values above 360 give ids
        // above 27.
        nNakshathraId = (int) (Math.ceil((MoonLong * 3) / 40));
        // A longitude of 0, and negatives down to just above -40/3 (whose ceil is -0.0), produce
        // 0. This maps them to 27, so the start of the circle counts as the end of the last
        // nakshathra. A value of -40/3 or below gives an id under 1.
        if (nNakshathraId == 0)
            nNakshathraId = 27;

        // Every label method uses this result directly as a switch key or range test. Changing the
        // rounding here would shift the label chosen at every nakshathra boundary.
        return (nNakshathraId);
    }

    // With the given nakshathra long,get yoni
    public String GetYoni(double MoolaNakshathraLong, String __languageCheck) {
        // Returned as "" when the id is outside 1..27, because the outer range check then skips
        // both branches.
        String strRetValue = "";
        // After the leading current id, the membership array holds 14 ids. Every in-range id
        // missing from it (13 in all) takes the else branch and gets a680, so only the a679 list
        // needs keeping up to date. Example: id 3 is absent and yields a680, while id 9 is present
        // and yields a679.
        int nNakshathraId;

        // Check for language
        if (__languageCheck == null) {
            // Same language fallback as GetGanam: a null value takes the configured default.
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }
        // for easiness,get the nakshathra ID
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);
        // Check if the longitude lies between the zodiac
        if (nNakshathraId >= 1 && nNakshathraId <= 27) {
            // Declare an array to hold various names for the nakshathra which has Nakura yoni
            int[] nNakura = {nNakshathraId, 1, 2, 8, 9, 10, 12, 15, 16, 18, 19, 20, 21, 22, 25};

            // Depending on the position,return the Nakura / Nakuli yoni
            if (objComputeAChart.inlist1(nNakura))
                strRetValue = objGetastrostring.GetAstroString(Getastrostring.a679, Constants.Retfull, __languageCheck);
            else
                strRetValue = objGetastrostring.GetAstroString(Getastrostring.a680, Constants.Retfull, __languageCheck);
        }
        // For an id inside 1..27 exactly one of the two branches runs, so the result is never ""
        // in that range.
        return (strRetValue);
    }

    // This function is used to get Devathanamma.It takes Moon longitude and convert it
    // into nakshatra id.
    public String GetDevathaName(double Moonlong, String __languageCheck) {
        // Starts as null, and the switch below has no default. An id outside 1..27 therefore
        // returns null rather than "", unlike GetGanam and GetYoni.
        String strDevatha = null;
        int nakshathraId;

        // Normalises the language before any lookup, as every method here except getGemlist does.
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }

        // get nakshathra Id from planet longitude,converts the longitude to nakshathra
        nakshathraId = GetNakshathraId(Moonlong);
        // There is one case per nakshathra, and id n selects constant a(703 + n): id 1 gives a704
        // and id 27 gives a730. Example: longitude 100 gives id 8, which selects a711. Removing or
        // renumbering a case would break that unbroken run.
        switch (nakshathraId) {
            case 1:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a704, Constants.Retfull, __languageCheck);
                break;
            case 2:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a705, Constants.Retfull, __languageCheck);
                break;
            case 3:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a706, Constants.Retfull, __languageCheck);
                break;
            case 4:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a707, Constants.Retfull, __languageCheck);
                break;
            case 5:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a708, Constants.Retfull, __languageCheck);
                break;
            case 6:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a709, Constants.Retfull, __languageCheck);
                break;
            case 7:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a710, Constants.Retfull, __languageCheck);
                break;
            case 8:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a711, Constants.Retfull, __languageCheck);
                break;
            case 9:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a712, Constants.Retfull, __languageCheck);
                break;
            case 10:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a713, Constants.Retfull, __languageCheck);
                break;
            case 11:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a714, Constants.Retfull, __languageCheck);
                break;
            case 12:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a715, Constants.Retfull, __languageCheck);
                break;
            case 13:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a716, Constants.Retfull, __languageCheck);
                break;
            case 14:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a717, Constants.Retfull, __languageCheck);
                break;
            case 15:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a718, Constants.Retfull, __languageCheck);
                break;
            case 16:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a719, Constants.Retfull, __languageCheck);
                break;
            case 17:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a720, Constants.Retfull, __languageCheck);
                break;
            case 18:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a721, Constants.Retfull, __languageCheck);
                break;
            case 19:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a722, Constants.Retfull, __languageCheck);
                break;
            case 20:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a723, Constants.Retfull, __languageCheck);
                break;
            case 21:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a724, Constants.Retfull, __languageCheck);
                break;
            case 22:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a725, Constants.Retfull, __languageCheck);
                break;
            case 23:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a726, Constants.Retfull, __languageCheck);
                break;
            case 24:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a727, Constants.Retfull, __languageCheck);
                break;
            case 25:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a728, Constants.Retfull, __languageCheck);
                break;
            case 26:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a729, Constants.Retfull, __languageCheck);
                break;
            case 27:
                strDevatha = objGetastrostring.GetAstroString(Getastrostring.a730, Constants.Retfull, __languageCheck);
                break;

        }
        // Each case ends with break, so exactly one lookup runs for an id in range.
        return (strDevatha);
    }

    // Return nakshathra Type
    public String GetBhootham(double MoolaNakshathraLong, String __languageCheck) {
        // Declared long but filled from the int result of GetNakshathraId; the widening does not
        // affect the range comparisons below.
        long nNakshathraId;
        // Left as "" when the id fails the outer 1..27 check.
        String strRetValue = "";
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }

        // for easiness,get the nakshathra ID
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);
        // Check for the nakshathraID
        if (nNakshathraId >= 1 && nNakshathraId <= 27) {

            // Depending on the nakshathra ID,determine the bhootham
            if (nNakshathraId >= 1 && nNakshathraId <= 5)
                strRetValue = objGetastrostring.GetAstroString(Getastrostring.a684, Constants.Retfull, __languageCheck);
            else {
                // The five ranges 1-5, 6-11, 12-17, 18-22 and 23-27 (sizes 5, 6, 6, 5, 5) cover
                // all 27 ids with no gap or overlap. Each in-range id therefore reaches exactly
                // one of a684 to a688. Example: id 8 falls in 6-11 and gives a685, and id 27 gives
                // a688.
                if (nNakshathraId >= 6 && nNakshathraId <= 11)
                    strRetValue = objGetastrostring.GetAstroString(Getastrostring.a685, Constants.Retfull, __languageCheck);
                else {
                    // The lower bounds repeat what the failed earlier tests already imply, so each
                    // branch reads as a self-contained range. Editing one boundary means editing
                    // the neighbouring range as well to avoid a gap.
                    if (nNakshathraId >= 12 && nNakshathraId <= 17)
                        strRetValue = objGetastrostring.GetAstroString(Getastrostring.a686, Constants.Retfull, __languageCheck);
                    else {
                        if (nNakshathraId >= 18 && nNakshathraId <= 22)
                            strRetValue = objGetastrostring.GetAstroString(Getastrostring.a687, Constants.Retfull, __languageCheck);
                        else {
                            // The upper bound 27 was already guaranteed by the outer check, so for
                            // any id reaching this line the test always passes.
                            if (nNakshathraId >= 23 && nNakshathraId <= 27)
                                strRetValue = objGetastrostring.GetAstroString(Getastrostring.a688, Constants.Retfull, __languageCheck);
                        }
                    }
                }
            }
        }
        // "" is returned only for ids outside 1..27.
        return (strRetValue);
    }

    // return lucky number
    public String lucky_num(Object param) {
        // Starts at 0, and the switch below has no case 0. An unsupported argument (null, a
        // String, a Double, a Short and so on) therefore ends in "". The String branch also sets
        // 0, so it behaves the same way.
        int num = 0;
        // For a Date, the deprecated getDate gives the day of the month (1..31), which is
        // digit-summed once before the loop. Integer, Long and Byte go through intValue, which
        // keeps only the low 32 bits of a Long. Example: the 29th gives 2 + 9 = 11.
        if (param instanceof Date)
            num = (int) num_to_num(((Date) param).getDate());
        else if ((param instanceof Long) || (param instanceof Byte) || (param instanceof Integer))
            num = (int) num_to_num(((Number) param).intValue());
        else if (param instanceof String)
            num = 0;

        // reduce to a single digit by summing digits
        while (num < 0 || num > 9)
            num = (int) (num_to_num(num));

        // After the loop num is a single digit, the repeated digit sum of the input. Example: 29
        // gives 11 and then 2, returning "2, 1, 4, 7"; 1234 gives 10 and then 1, returning "1, 2,
        // 4, 7". Digits 1, 2, 4 and 7 share one set and 3, 6 and 9 share another, each list led by
        // its own digit. 5 and 8 return only themselves.
        switch (num) {
            case 1:
                return "1, 2, 4, 7";
            case 2:
                return "2, 1, 4, 7";
            case 3:
                return "3, 6, 9";
            case 4:
                return "4, 2, 1, 7";
            case 5:
                return "5";
            case 6:
                return "6, 3, 9";
            case 7:
                return "7, 1, 2, 4";
            case 8:
                return "8";
            case 9:
                return "9, 3, 6";
        }
        // Reached only when num is 0, which happens for an unsupported argument or an input of 0.
        return ("");
    }

    // sum of the decimal digits of the number
    private long num_to_num(int intNo) {
        // Works on the decimal text, so 1234 becomes "1234" and then 1 + 2 + 3 + 4 = 10. Each
        // one-character substring is parsed separately.
        String num_str = intNo + "";
        // A long accumulator; for a non-negative int the sum is at most 90 (ten digits of 9), so
        // it cannot overflow.
        long res = 0;
        num_str = num_str.trim();
        if (num_str != "") {
            for (int i = 0; i < num_str.length(); i++)
                res += Integer.parseInt(num_str.substring(i, i + 1));
        }
        // An input of 0 becomes "0" and returns 0, which lucky_num then maps to "".
        return res;
    }

    // returns chandra vela
    // This fumction is used to calculate moon's transitional period through a nakshathra
    // The nakshathra is divided into 36 equal parts.
    public String ChandraVela(ComputeAChart.Chart __chart, String __languageCHeck) {
        // Starts as null; the switch only covers parts 1..36, so any other computed part leaves
        // the result null.
        String strChandraVela = null;
        int nMoonVela = 0;
        int nMoonTransitRegion = 0;

        // Same language fallback as the other lookups. It runs before the chart is read, so a null
        // chart still fails only after this step.
        if (__languageCHeck == null) {
            __languageCHeck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCHeck) || Constants.strLanguageEnglish.equals(__languageCHeck)) {
            } else {
                __languageCHeck = objConstants.strLanguageToBeUsed();
            }
        }
        // Find the current region of transition of moon in the respected nakshathra
        nMoonTransitRegion = 36;
        // Uses the GetNakshathraId formula scaled by 36, so each nakshathra (40/3 of the scale)
        // splits into 36 parts of 10/27 each. The remainder mod 36 is the part within the current
        // nakshathra. The Moon's longitude comes from the chart's Planets array at the index
        // AstroPlanets.Moon.getValue(), so that entry must be filled before this call. Example:
        // 100 gives 100 × 108 / 40 = 270, and 270 mod 36 = 18, which selects a533.
        nMoonVela = (int) (Math.ceil((__chart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude * nMoonTransitRegion * 3) / 40) % nMoonTransitRegion);
        // A multiple of 36 means the longitude lies in the last part of a nakshathra, or is
        // exactly 0, so 0 becomes 36. Java's % keeps the dividend's sign, so a negative longitude
        // gives a negative part that matches no case and the result stays null.
        if (nMoonVela == 0)
            nMoonVela = 36;
        // Depending on the amount of transition of moon in the nakshathra return its vela
        switch (nMoonVela) {
            // Part n selects constant a(515 + n): part 1 gives a516 and part 36 gives a551.
            case 1:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a516, Constants.Retfull, __languageCHeck);
                break;
            case 2:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a517, Constants.Retfull, __languageCHeck);
                break;
            case 3:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a518, Constants.Retfull, __languageCHeck);
                break;
            case 4:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a519, Constants.Retfull, __languageCHeck);
                break;
            case 5:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a520, Constants.Retfull, __languageCHeck);
                break;
            case 6:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a521, Constants.Retfull, __languageCHeck);
                break;
            case 7:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a522, Constants.Retfull, __languageCHeck);
                break;
            case 8:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a523, Constants.Retfull, __languageCHeck);
                break;
            case 9:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a524, Constants.Retfull, __languageCHeck);
                break;
            case 10:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a525, Constants.Retfull, __languageCHeck);
                break;
            case 11:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a526, Constants.Retfull, __languageCHeck);
                break;
            case 12:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a527, Constants.Retfull, __languageCHeck);
                break;
            case 13:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a528, Constants.Retfull, __languageCHeck);
                break;
            case 14:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a529, Constants.Retfull, __languageCHeck);
                break;
            case 15:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a530, Constants.Retfull, __languageCHeck);
                break;
            case 16:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a531, Constants.Retfull, __languageCHeck);
                break;
            case 17:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a532, Constants.Retfull, __languageCHeck);
                break;
            case 18:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a533, Constants.Retfull, __languageCHeck);
                break;
            case 19:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a534, Constants.Retfull, __languageCHeck);
                break;
            case 20:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a535, Constants.Retfull, __languageCHeck);
                break;
            case 21:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a536, Constants.Retfull, __languageCHeck);
                break;
            case 22:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a537, Constants.Retfull, __languageCHeck);
                break;
            case 23:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a538, Constants.Retfull, __languageCHeck);
                break;
            case 24:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a539, Constants.Retfull, __languageCHeck);
                break;
            case 25:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a540, Constants.Retfull, __languageCHeck);
                break;
            case 26:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a541, Constants.Retfull, __languageCHeck);
                break;
            case 27:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a542, Constants.Retfull, __languageCHeck);
                break;
            case 28:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a543, Constants.Retfull, __languageCHeck);
                break;
            case 29:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a544, Constants.Retfull, __languageCHeck);
                break;
            case 30:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a545, Constants.Retfull, __languageCHeck);
                break;
            case 31:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a546, Constants.Retfull, __languageCHeck);
                break;
            case 32:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a547, Constants.Retfull, __languageCHeck);
                break;
            case 33:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a548, Constants.Retfull, __languageCHeck);
                break;
            case 34:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a549, Constants.Retfull, __languageCHeck);
                break;
            case 35:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a550, Constants.Retfull, __languageCHeck);
                break;
            case 36:
                strChandraVela = objGetastrostring.GetAstroString(Getastrostring.a551, Constants.Retfull, __languageCHeck);
                break;
        }

        // Null only for a part outside 1..36, as explained above.
        return strChandraVela;
    }

    //This function is used to get chandra kreeya,or crux(left over part)
    public String ChandraKreeya(double MoonLong, String __languageCheck) {
        // "" would be returned only if no case matched, but the adjustment below keeps every part
        // in 1..60, so every input reaches a case.
        String strChandraKreeya = "";
        int nKreeya = 0;
        int nKreeyaPartCount = 0;
        // Get moon transition region
        nKreeyaPartCount = 60;
        // Uses 60 parts per nakshathra, each 40/180 = 2/9 of the scale. Example: 100 gives 100 ×
        // 180 / 40 = 450, and 450 mod 60 = 30, which selects a621. Unlike the other methods this
        // is computed before the language check; the two steps share no variables, so the order
        // does not matter.
        nKreeya = (int) (Math.ceil((MoonLong * nKreeyaPartCount * 3) / 40) % nKreeyaPartCount);

        // Uses <= rather than ==, so zero and the negative remainders that Java's % gives for
        // negative longitudes all become 60. Example: -1 gives ceil(-4.5) = -4, which is mapped to
        // 60.
        if (nKreeya <= 0)
            nKreeya = 60;

        // Same language fallback as the other lookups, placed after the part calculation.
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }

        // Part n selects constant a(591 + n): part 1 gives a592 and part 60 gives a651.
        switch (nKreeya) {
            case 1:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a592, Constants.Retfull, __languageCheck);
                break;
            case 2:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a593, Constants.Retfull, __languageCheck);
                break;
            case 3:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a594, Constants.Retfull, __languageCheck);
                break;
            case 4:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a595, Constants.Retfull, __languageCheck);
                break;
            case 5:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a596, Constants.Retfull, __languageCheck);
                break;
            case 6:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a597, Constants.Retfull, __languageCheck);
                break;
            case 7:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a598, Constants.Retfull, __languageCheck);
                break;
            case 8:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a599, Constants.Retfull, __languageCheck);
                break;
            case 9:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a600, Constants.Retfull, __languageCheck);
                break;
            case 10:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a601, Constants.Retfull, __languageCheck);
                break;
            case 11:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a602, Constants.Retfull, __languageCheck);
                break;
            case 12:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a603, Constants.Retfull, __languageCheck);
                break;
            case 13:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a604, Constants.Retfull, __languageCheck);
                break;
            case 14:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a605, Constants.Retfull, __languageCheck);
                break;
            case 15:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a606, Constants.Retfull, __languageCheck);
                break;
            case 16:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a607, Constants.Retfull, __languageCheck);
                break;
            case 17:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a608, Constants.Retfull, __languageCheck);
                break;
            case 18:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a609, Constants.Retfull, __languageCheck);
                break;
            case 19:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a610, Constants.Retfull, __languageCheck);
                break;
            case 20:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a611, Constants.Retfull, __languageCheck);
                break;
            case 21:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a612, Constants.Retfull, __languageCheck);
                break;
            case 22:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a613, Constants.Retfull, __languageCheck);
                break;
            case 23:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a614, Constants.Retfull, __languageCheck);
                break;
            case 24:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a615, Constants.Retfull, __languageCheck);
                break;
            case 25:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a616, Constants.Retfull, __languageCheck);
                break;
            case 26:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a617, Constants.Retfull, __languageCheck);
                break;
            case 27:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a618, Constants.Retfull, __languageCheck);
                break;
            case 28:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a619, Constants.Retfull, __languageCheck);
                break;
            case 29:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a620, Constants.Retfull, __languageCheck);
                break;
            case 30:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a621, Constants.Retfull, __languageCheck);
                break;
            case 31:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a622, Constants.Retfull, __languageCheck);
                break;
            case 32:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a623, Constants.Retfull, __languageCheck);
                break;
            case 33:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a624, Constants.Retfull, __languageCheck);
                break;
            case 34:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a625, Constants.Retfull, __languageCheck);
                break;
            case 35:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a626, Constants.Retfull, __languageCheck);
                break;
            case 36:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a627, Constants.Retfull, __languageCheck);
                break;
            case 37:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a628, Constants.Retfull, __languageCheck);
                break;
            case 38:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a629, Constants.Retfull, __languageCheck);
                break;
            case 39:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a630, Constants.Retfull, __languageCheck);
                break;
            case 40:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a631, Constants.Retfull, __languageCheck);
                break;
            case 41:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a632, Constants.Retfull, __languageCheck);
                break;
            case 42:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a633, Constants.Retfull, __languageCheck);
                break;
            case 43:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a634, Constants.Retfull, __languageCheck);
                break;
            case 44:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a635, Constants.Retfull, __languageCheck);
                break;
            case 45:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a636, Constants.Retfull, __languageCheck);
                break;
            case 46:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a637, Constants.Retfull, __languageCheck);
                break;
            case 47:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a638, Constants.Retfull, __languageCheck);
                break;
            case 48:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a639, Constants.Retfull, __languageCheck);
                break;
            case 49:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a640, Constants.Retfull, __languageCheck);
                break;
            case 50:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a641, Constants.Retfull, __languageCheck);
                break;
            case 51:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a642, Constants.Retfull, __languageCheck);
                break;
            case 52:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a643, Constants.Retfull, __languageCheck);
                break;
            case 53:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a644, Constants.Retfull, __languageCheck);
                break;
            case 54:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a645, Constants.Retfull, __languageCheck);
                break;
            case 55:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a646, Constants.Retfull, __languageCheck);
                break;
            case 56:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a647, Constants.Retfull, __languageCheck);
                break;
            case 57:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a648, Constants.Retfull, __languageCheck);
                break;
            case 58:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a649, Constants.Retfull, __languageCheck);
                break;
            case 59:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a650, Constants.Retfull, __languageCheck);
                break;
            case 60:
                strChandraKreeya = objGetastrostring.GetAstroString(Getastrostring.a651, Constants.Retfull, __languageCheck);
                break;
        }
        // Never "" for a finite longitude, because the part is always 1..60 by this point.
        return strChandraKreeya;
    }

    public String ChandraAvastha(double Moonlong, String __languageCheck) {
        // Holds the 1..12 part of the current nakshathra, filled by the formula below.
        int nAvastha = 0;
        int nMoonAvastha = 0;
        // Starts as null; a part outside 1..12 matches no case and is returned as null.
        String strRet = null;
        // Check for language
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }
        // get moon avastha
        nMoonAvastha = 12;
        // Splits each nakshathra into 12 parts of 10/9 each, using the same ceil-and-remainder
        // pattern as ChandraVela. Example: 100 gives 100 × 36 / 40 = 90, and 90 mod 12 = 6, which
        // selects a557.
        nAvastha = (int) (Math.ceil((Moonlong * nMoonAvastha * 3) / 40) % nMoonAvastha);
        // Only zero is remapped here; negative remainders from negative longitudes match no case
        // and leave null.
        if (nAvastha == 0)
            nAvastha = 12;

        // Part n selects constant a(551 + n): part 1 gives a552 and part 12 gives a563.
        switch (nAvastha) {
            case 1:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a552, Constants.Retfull, __languageCheck);
                break;
            case 2:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a553, Constants.Retfull, __languageCheck);
                break;
            case 3:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a554, Constants.Retfull, __languageCheck);
                break;
            case 4:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a555, Constants.Retfull, __languageCheck);
                break;
            case 5:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a556, Constants.Retfull, __languageCheck);
                break;
            case 6:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a557, Constants.Retfull, __languageCheck);
                break;
            case 7:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a558, Constants.Retfull, __languageCheck);
                break;
            case 8:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a559, Constants.Retfull, __languageCheck);
                break;
            case 9:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a560, Constants.Retfull, __languageCheck);
                break;
            case 10:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a561, Constants.Retfull, __languageCheck);
                break;
            case 11:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a562, Constants.Retfull, __languageCheck);
                break;
            case 12:
                strRet = objGetastrostring.GetAstroString(Getastrostring.a563, Constants.Retfull, __languageCheck);
                break;
        }
        // Null only when the computed part is outside 1..12.
        return strRet;
    }

    // this function is used to get paksha pakshi for a nakshatra
    public String GetPakshiName(double MoolaNakshathraLong, String __languageCheck) {
        // get paksha pakshi name from one nakshathra
        // paksha pakshi representing the moon's position
        long nNakshathraId = 0;
        // There is no outer 1..27 guard, but the range chain below only covers 1..27, so other ids
        // still return "".
        String strRetVal = "";
        // Check for language
        if (__languageCheck == null) {
            // Same language fallback as GetBhootham, whose range grouping this method also
            // repeats.
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }

        // Get nakshathra ID
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);

        // Depending on the nakshathra ID,determine Paksha Pakshi
        if (nNakshathraId >= 1 && nNakshathraId <= 5)
            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a689, Constants.Retfull, __languageCheck);
        else {
            // Same five ranges as GetBhootham, mapped onto a689 to a693 in order. Example: id 14
            // falls in 12-17 and gives a691.
            if (nNakshathraId >= 6 && nNakshathraId <= 11)
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a690, Constants.Retfull, __languageCheck);
            else {
                if (nNakshathraId >= 12 && nNakshathraId <= 17)
                    strRetVal = objGetastrostring.GetAstroString(Getastrostring.a691, Constants.Retfull, __languageCheck);
                else {
                    if (nNakshathraId >= 18 && nNakshathraId <= 22)
                        strRetVal = objGetastrostring.GetAstroString(Getastrostring.a692, Constants.Retfull, __languageCheck);
                    else {
                        if (nNakshathraId >= 23 && nNakshathraId <= 27)
                            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a693, Constants.Retfull, __languageCheck);
                    }
                }
            }
        }
        // "" is returned for any id outside 1..27.
        return strRetVal;
    }

    // get name akshar representing the moon Longitude
    public String GetNamakshar(double MoolaNakshathraLong, String __languageCheck) {
        // Every nakshathra has one namakshar.Get the Namakshar of the nakshatra corresponding to MoolaNakshathraLong
        String strRetVal = null;
        // The result starts as null, so an id outside 1..27 returns null here. GetPakshiName and
        // GetMantrakshar return "" in that case.
        int nNakshathraId;
        // check for language
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }

        // Get nakshathra ID for the MoolaNakshathraLong
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);

        // Depending on the nakshathra Id,Choose the Namakshar
        if (nNakshathraId >= 1 && nNakshathraId <= 5)
            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a694, Constants.Retfull, __languageCheck);
        else {
            // Same five ranges again, mapped onto a694 to a698. Example: id 20 falls in 18-22 and
            // gives a697.
            if (nNakshathraId >= 6 && nNakshathraId <= 11)
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a695, Constants.Retfull, __languageCheck);
            else {
                if (nNakshathraId >= 12 && nNakshathraId <= 17)
                    strRetVal = objGetastrostring.GetAstroString(Getastrostring.a696, Constants.Retfull, __languageCheck);
                else {
                    if (nNakshathraId >= 18 && nNakshathraId <= 22)
                        strRetVal = objGetastrostring.GetAstroString(Getastrostring.a697, Constants.Retfull, __languageCheck);
                    else {
                        if (nNakshathraId >= 23 && nNakshathraId <= 27)
                            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a698, Constants.Retfull, __languageCheck);
                    }
                }
            }
        }
        // Null only for an id outside 1..27.
        return strRetVal;
    }

    // based on one nakshathra return alphabet
    public String GetMantrakshar(double MoolaNakshathraLong, String __languageCheck) {
        // Every nakshathra has mantrakshar,which we get here
        int nNakshathraId;
        // Starts as "", which is what an id outside 1..27 returns.
        String strRetVal = "";
        // check for language
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }
        // Get nakshathra ID for the MoolaNakshathraLong
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);

        // Same five ranges as the methods above, mapped onto a699 to a703. Example: id 3 gives
        // a699 and id 23 gives a703.
        if (nNakshathraId >= 1 && nNakshathraId <= 5)
            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a699, Constants.Retfull, __languageCheck);
        else {
            if (nNakshathraId >= 6 && nNakshathraId <= 11)
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a700, Constants.Retfull, __languageCheck);
            else {
                if (nNakshathraId >= 12 && nNakshathraId <= 17)
                    strRetVal = objGetastrostring.GetAstroString(Getastrostring.a701, Constants.Retfull, __languageCheck);
                else {
                    if (nNakshathraId >= 18 && nNakshathraId <= 22)
                        strRetVal = objGetastrostring.GetAstroString(Getastrostring.a702, Constants.Retfull, __languageCheck);
                    else {
                        if (nNakshathraId >= 23 && nNakshathraId <= 27)
                            strRetVal = objGetastrostring.GetAstroString(Getastrostring.a703, Constants.Retfull, __languageCheck);
                    }
                }
            }
        }
        // The branches cover 1..27 completely, so "" means only an out-of-range id.
        return strRetVal;
    }

    // This function is used to determine the gem for a nakshathra
    public String gem_finder(double MoolaNakshathraLong, String __languageCheck) {
        int nNakshathraId;
        // Starts as null; the switch below has no default, so an id outside 1..27 returns null.
        String strRetVal = null;

        // Same language fallback as the other nakshathra lookups.
        if (__languageCheck == null) {
            __languageCheck = objConstants.strLanguageToBeUsed();
        } else {
            if (Constants.strLanguageMalayalam.equals(__languageCheck) || Constants.strLanguageEnglish.equals(__languageCheck)) {
            } else {
                __languageCheck = objConstants.strLanguageToBeUsed();
            }
        }
        // Find nakshathra from long
        nNakshathraId = GetNakshathraId(MoolaNakshathraLong);

        // Find gem by passing nakshathra ID
        switch (nNakshathraId) {
            // Id n selects constant a(730 + n). Example: longitude 100 gives id 8, which selects
            // a738; id 27 gives a757.
            case 1:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a731, Constants.Retfull, __languageCheck);
                break;
            case 2:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a732, Constants.Retfull, __languageCheck);
                break;
            case 3:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a733, Constants.Retfull, __languageCheck);
                break;
            case 4:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a734, Constants.Retfull, __languageCheck);
                break;
            case 5:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a735, Constants.Retfull, __languageCheck);
                break;
            case 6:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a736, Constants.Retfull, __languageCheck);
                break;
            case 7:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a737, Constants.Retfull, __languageCheck);
                break;
            case 8:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a738, Constants.Retfull, __languageCheck);
                break;
            case 9:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a739, Constants.Retfull, __languageCheck);
                break;
            case 10:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a740, Constants.Retfull, __languageCheck);
                break;
            case 11:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a741, Constants.Retfull, __languageCheck);
                break;
            case 12:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a742, Constants.Retfull, __languageCheck);
                break;
            case 13:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a743, Constants.Retfull, __languageCheck);
                break;
            case 14:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a744, Constants.Retfull, __languageCheck);
                break;
            case 15:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a745, Constants.Retfull, __languageCheck);
                break;
            case 16:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a746, Constants.Retfull, __languageCheck);
                break;
            case 17:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a747, Constants.Retfull, __languageCheck);
                break;
            case 18:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a748, Constants.Retfull, __languageCheck);
                break;
            case 19:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a749, Constants.Retfull, __languageCheck);
                break;
            case 20:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a750, Constants.Retfull, __languageCheck);
                break;
            case 21:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a751, Constants.Retfull, __languageCheck);
                break;
            case 22:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a752, Constants.Retfull, __languageCheck);
                break;
            case 23:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a753, Constants.Retfull, __languageCheck);
                break;
            case 24:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a754, Constants.Retfull, __languageCheck);
                break;
            case 25:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a755, Constants.Retfull, __languageCheck);
                break;
            case 26:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a756, Constants.Retfull, __languageCheck);
                break;
            case 27:
                strRetVal = objGetastrostring.GetAstroString(Getastrostring.a757, Constants.Retfull, __languageCheck);
                break;
        }
        // Null only for an id outside 1..27.
        return strRetVal;
    }

    // return gem name
    public String getGemlist(int GemCode, String __languageCheck) {
        // Returned as "" for any code outside the seven listed cases, including 1188 and 1192,
        // which fall between them.
        String strGetGemName = "";
        // Each case label equals the numeric suffix of the constant it selects. Unlike every other
        // lookup here, the language argument is not normalised: a null or unsupported value
        // reaches GetAstroString unchanged.
        switch (GemCode) {
            case 1185:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1185, Constants.Retfull, __languageCheck);
                break;
            case 1186:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1186, Constants.Retfull, __languageCheck);
                break;
            case 1187:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1187, Constants.Retfull, __languageCheck);
                break;
            case 1189:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1189, Constants.Retfull, __languageCheck);
                break;
            case 1190:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1190, Constants.Retfull, __languageCheck);
                break;
            case 1191:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1191, Constants.Retfull, __languageCheck);
                break;
            case 1193:
                strGetGemName = objGetastrostring.GetAstroString(Getastrostring.a1193, Constants.Retfull, __languageCheck);
                break;
        }
        // Exactly one lookup runs for a listed code; otherwise the initial "" is returned.
        return strGetGemName;
    }
}
