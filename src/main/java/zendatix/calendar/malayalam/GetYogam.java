/*
 * Finds a number from 1 to 27 for a chart from the Sun and Moon. Their longitudes are added, the
 * sum is split into parts of 40/3 degrees, and the part index is wrapped into 1 to 27.
 * GetYogamName turns that number into a localized label, with an optional prefix. It uses
 * strLanguageToBeUsed for every lookup instead of taking a language argument.
 */
package zendatix.calendar.malayalam;

public class GetYogam {

    Getastrostring objGetastrostring=new Getastrostring();
    Constants objConstants=new Constants();
    public GetYogam(){

    }

    /**
     * IsPrefixRequired adds the key a139 label and ": " before the name. IsShort picks
     * Constants.Retcode over Constants.Retfull. Example: Moon 200 and Sun 150 give number 27, so
     * the result ends with the text for key a413.
     */
    public String GetYogamName(ComputeAChart.Chart mchart,boolean IsPrefixRequired,boolean IsShort)
    {
        String strYogaText="";
        int iNYoga=0;
        iNYoga=GetYogamNumber(mchart);

        // An out-of-range number returns an empty string with no prefix at all. Number 0 comes
        // from a sum of exactly 0, because the ceiling of 0 is 0 and nothing maps it to 27, unlike
        // in GetNakshathraId.
        if (iNYoga<1 || iNYoga>27)
        {
            strYogaText="";

        }
        else
        {

            // The prefix is built only after the number is known to be in range, so it never
            // appears without a name.
            strYogaText = (IsPrefixRequired==true ? objGetastrostring.GetAstroString(Getastrostring.a139,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : "");

            // Cases 1 to 27 map in order to keys a387 through a413. Every value that passes the
            // range check has a case, so a name is always appended.
            switch (iNYoga)
            {
                case 1:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a387,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 2:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a388,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 3:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a389,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 4:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a390,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 5:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a391,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 6:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a392,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 7:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a393,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 8:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a394,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 9:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a395,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 10:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a396,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 11:
                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a397,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 12:
                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a398,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 13:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a399,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 14:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a400,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 15:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a401,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 16:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a402,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 17:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a403,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 18:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a404,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 19:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a405,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 20:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a406,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 21:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a407,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 22:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a408,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 23:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a409,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 24:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a410,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 25:
                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a411,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 26:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a412,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
                case 27:

                    strYogaText=strYogaText+ objGetastrostring.GetAstroString(Getastrostring.a413,IsShort==true ? Constants.Retcode : Constants.Retfull, objConstants.strLanguageToBeUsed());

                    break;
            }

        }
        return strYogaText;

    }

    /**
     * Expects both longitudes in degrees. A sum of exactly 360 gives 27 and is kept as is.
     */
    public int GetYogamNumber(ComputeAChart.Chart mchart)
    {
        // Both longitudes are read from the chart's Planets array, at the index returned by
        // getValue on the AstroPlanets constants.
        double dblParts=0,dblYogam;
        // Example: Moon 200 plus Sun 150 is 350, and times 3/40 that gives 26.25. Moon 300 plus
        // Sun 100 is 400, which gives 30.0.
        dblParts=(mchart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude+mchart.Planets[ComputeAChart.AstroPlanets.Sun.getValue()].Longitude)*3.0/40.0;
        // Rounding up puts an exact part boundary in the lower part: a sum of 40 gives 3.0, so the
        // number is 3.
        dblYogam=(int) Math.ceil(dblParts);
        // Only one 27 is subtracted. That covers sums below 720, where the ceiling is at most 54,
        // which is the range reached when each longitude is below 360. Example: 30 becomes 3, and
        // 26.25, rounded up to 27, stays 27.
        if (dblYogam>27)
        {
            dblYogam=dblYogam-27;
        }
        // After the ceil step the double holds a whole number, so the cast to int loses nothing.
        return (int)dblYogam;
    }
}
