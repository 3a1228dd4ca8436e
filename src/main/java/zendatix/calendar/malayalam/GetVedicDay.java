/*
 * Builds the weekday label for a chart. GetAstDayNo asks ComputeAChart for the weekday of the
 * chart's corrected date-time. GetAstDayName maps that number, 1 to 7, to a localized string from
 * Getastrostring, using the language from strLanguageToBeUsed for every lookup. Both methods pass
 * on any ParseException thrown by ComputeAChart.
 */
package zendatix.calendar.malayalam;

import java.text.ParseException;

public class GetVedicDay {
    Getastrostring objGetastrostring=new Getastrostring();
    ComputeAChart objComputeAChart=new ComputeAChart();
    Constants objConstants=new Constants();

    public GetVedicDay()
    {

    }

    /**
     * With wantprefix, the result is the key a359 label, a colon and a space, then the day name.
     * Without it, the day name gets a single leading space. Any number outside 1 to 7 falls
     * through every branch, and null is returned.
     */
    public String GetAstDayName(ComputeAChart.Chart mchart,boolean  wantprefix) throws ParseException {

        int iWeekdayno=GetAstDayNo(mchart);
        // Numbers 1 to 7 map in order to keys a57 through a63.
        if(iWeekdayno==1)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a57,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;
        }
        else if(iWeekdayno==2)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a58,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;
        }
        else if(iWeekdayno==3)
        {
             return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a59,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;
        }
        else if(iWeekdayno==4)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a60,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;

        }
        else if(iWeekdayno==5)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a61,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;

        }
        else if(iWeekdayno==6)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a62,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;

        }
        else if(iWeekdayno==7)
        {
            return ( (wantprefix==true ? objGetastrostring.GetAstroString(Getastrostring.a359,Constants.Retfull, objConstants.strLanguageToBeUsed())+": " : " ") +  objGetastrostring.GetAstroString(Getastrostring.a63,Constants.Retfull, objConstants.strLanguageToBeUsed()) ) ;

        }

        return null;
    }

    public int GetAstDayNo(ComputeAChart.Chart mchart) throws ParseException {

        // Sunrise of the chart's date; the result itself is not used here
        objComputeAChart.RiseSet(objComputeAChart.DatePartOfDate(mchart.DateTimeCorrected), 0, ComputeAChart.intGetRise, mchart.PlaceForChart);

        // The weekday is computed from DateTimeCorrected alone. The sunrise call above affects the
        // number returned only through an exception it may throw.
        return objComputeAChart.Weekday(mchart.DateTimeCorrected);
    }

}
