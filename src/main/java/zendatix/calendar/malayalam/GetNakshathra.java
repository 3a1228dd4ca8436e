/*
 * Converts a longitude in degrees into one of 27 equal segments of 40/3 degrees each.
 * GetNakshathra and GetNakshathraId use the same rule: multiply by 3/40, round up, and map 0 to
 * 27. If either one changes, the other must change with it. GetNakshathra then turns the id into a
 * localized label through Getastrostring, and NakshathraPada splits the current segment into four
 * quarters. No state is kept between calls apart from the two helper objects.
 */
package zendatix.calendar.malayalam;

import swisseph.SMath;

public class GetNakshathra {
    /**
     * Each GetNakshathra object builds its own string-lookup helper and its own Constants
     * instance.
     */
    Getastrostring objGetastrostring=new Getastrostring();
    Constants objConstants= new Constants();
    /**
     * Returns the label for the segment id. IsShort selects Constants.Retcode, otherwise
     * Constants.Retfull is used. Example: longitude 100 gives id 8, so key a782 is looked up.
     */
    public String GetNakshathra(double dblLongitude,boolean IsShort, String strLanguage)
    {
        String strNakshathraName;

        // A null language, or any value other than the Malayalam and English constants, is
        // replaced by the app default from strLanguageToBeUsed.
        if(strLanguage==null)
        {
            strLanguage=objConstants.strLanguageToBeUsed();
        }
        else if (!strLanguage.equals(Constants.strLanguageMalayalam) && !strLanguage.equals(Constants.strLanguageEnglish))
        {
            strLanguage=objConstants.strLanguageToBeUsed();
        }

        // Example: 100 gives 7.5, which rounds up to 8. Exact boundaries fall in the lower
        // segment: 40 gives 3.0, so 3, not 4.
        int intNaikshathra=(int) Math.ceil(dblLongitude*3.0/40.0);

        // The ceiling is 0 at longitude 0 and for small negatives above -40/3. For example, -5
        // gives -0.375, which rounds up to 0. Those values wrap to the last segment, 27. Longitude
        // 360 gives exactly 27 as well.
        if(intNaikshathra==0)
        {
            intNaikshathra=27;
        }


        // Ids that match no branch (longitude > 360 or <= -40/3) leave this empty, and ""
        // is returned.
        strNakshathraName="";

        // Ids 1 to 27 map in order to keys a775 through a801, so id n uses key a(774+n). Adding or
        // reordering keys means editing every branch.
        if(intNaikshathra==1)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a775,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==2)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a776,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==3)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a777,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==4)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a778,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==5)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a779,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==6)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a780,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==7)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a781,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==8)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a782,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==9)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a783,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==10)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a784,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else if(intNaikshathra==11)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a785,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==12)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a786,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==13)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a787,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==14)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a788,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==15)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a789,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==16)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a790,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==17)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a791,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==18)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a792,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==19)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a793,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==20)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a794,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==21)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a795,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==22)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a796,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==23)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a797,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==24)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a798,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==25)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a799,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==26)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a800,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }
        else
        if(intNaikshathra==27)
        {
            strNakshathraName=objGetastrostring.GetAstroString(Getastrostring.a801,IsShort==true ? Constants.Retcode : Constants.Retfull,strLanguage);
        }


        return  strNakshathraName;

    }

    /**
     * Quarter, 1..4, of the segment the longitude falls in. Example: 100 gives 7.5, fraction
     * 0.5, times 4 = 2.0, so quarter 2. 101 gives 7.575, fraction 0.575, times 4 = 2.3, which
     * rounds up to 3.
     */
    public long NakshathraPada(double dblLongitude)
    {
        long lngPada;
        // Example at a boundary: 120 gives exactly 9.0, so the fraction is 0 and the result is
        // quarter 4 of segment 9. The (int) cast below truncates toward zero, which leaves only
        // the position within the segment: between 0 and 1 for non-negative longitudes.
        double dmoonpada=dblLongitude*3.0/40.0;
        // Exact segment boundaries, 0 included, leave a fraction of 0. Like the id rule,
        // they belong to the segment that ends there, so they give its last quarter, 4.
        dmoonpada=dmoonpada-(int)dmoonpada;
        dmoonpada=dmoonpada*4.0;
        // Rounding up maps fractions times 4 in (0, 1] to 1, (1, 2] to 2, (2, 3] to 3 and (3, 4)
        // to 4.
        dmoonpada= SMath.ceil(dmoonpada);
        lngPada=(long)dmoonpada;
        if(lngPada==0)
        {
            lngPada=4;
        }
        return lngPada;

    }

    /**
     * Uses the same rounding as GetNakshathra, without the language lookup. Example: 13.4 gives
     * 1.005, which rounds up to 2, while 13.3 gives 0.9975, which rounds up to 1.
     */
    public int GetNakshathraId(double dblLongitude)
    {
        int intNaikshathra=(int) Math.ceil(dblLongitude*3.0/40.0);
        if(intNaikshathra==0)
        {
            intNaikshathra=27;
        }

        return  intNaikshathra;
    }
}
