/*
 * Produces the display name of a thithi numbered 1 to 30, either from a chart or from a given
 * number. GetThithi asks Getkarananame for the chart's thithi number and passes it to
 * GetThithiName. GetThithiName can prefix a header word and a fortnight word, then looks up the
 * name through Getastrostring. Numbers 1 to 14 and 16 to 29 share the same names, so only the
 * fortnight word, when asked for, tells the two halves apart. All text uses the language set in
 * Constants.
 */
package zendatix.calendar.malayalam;

public class Getthithi {

	Getkarananame objGetkarananame = new Getkarananame();

	Getastrostring objGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();

	/**
	 * Returns null when the chart's thithi number lies outside 1 to 30, whereas GetThithiName
	 * returns an empty string for that case. forJyotish is fixed to false here, so the result
	 * never carries a fortnight word.
	 */
	public String GetThithi(
			ComputeAChart.Chart objZendaTixPanchangaChart,
			boolean includeHeader, boolean forCell) {
		String thithiStr;
		int intThithiNo;
		intThithiNo = objGetkarananame
				.GetThithiNumber(objZendaTixPanchangaChart);
		if (intThithiNo < 1 || intThithiNo > 30) {
			thithiStr = null;
		} else {
			thithiStr = GetThithiName(intThithiNo, includeHeader, forCell,false);
		}
		return thithiStr;
	}

	/**
	 * includeHeader adds a full-form header label ending in a colon. forCell switches only the
	 * name to its short code form. forJyotish adds the fortnight word. The header parts are always
	 * full form, whatever forCell says.
	 */
	public String GetThithiName(int intThithiNumber, boolean includeHeader,
			boolean forCell,boolean forJyotish) {
		String strHeader;
		String retVal;
		retVal = "";
		{
			if (intThithiNumber < 1 || intThithiNumber > 30) {
				retVal = "";
			} else {
				strHeader = "";
				if (includeHeader) {
					// On strings, == compares references, so the separating space is left out only
					// while strHeader still refers to the initial empty literal.
					strHeader = strHeader + (strHeader == "" ? "" : " ")
							+ 
							objGetastrostring.GetAstroString(
									Getastrostring.a146,
									Constants.Retfull, objConstants
											.strLanguageToBeUsed()) + ":";
				}
				// Fortnight prefix: first half (1-14) and second half (16-29)
				if (forJyotish == true)
				{
					// Numbers 15 and 30 get no fortnight word, because their names come from keys
					// (a385, a386) that no other number uses.
					if (intThithiNumber < 15) {
						strHeader = strHeader + (strHeader == "" ? "" : " ")
								+ 
								objGetastrostring.GetAstroString(
										Getastrostring.a318, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
					} else {
						if (intThithiNumber > 15 && intThithiNumber < 30) {
							strHeader = strHeader
									+ (strHeader == "" ? "" : " ")
									+ 
									objGetastrostring.GetAstroString(
											Getastrostring.a317,
											Constants.Retfull, objConstants
													.strLanguageToBeUsed());
						}
					}
				}

				// Numbers 16 to 29 reuse the keys of n minus 15; for example 18 looks up a373,
				// just like 3. Numbers 15 and 30 each have a key of their own.
				switch (intThithiNumber) {
				case 1:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a371,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 2:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a372,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 3:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a373,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 4:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a374,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 5:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a375,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 6:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a376,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 7:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a377,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 8:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a378,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 9:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a379,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 10:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a380,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 11:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a381,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 12:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a382,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 13:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a383,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 14:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a384,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 15:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a385,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 16:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a371,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 17:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a372,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 18:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a373,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 19:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a374,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 20:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a375,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 21:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a376,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 22:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a377,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 23:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a378,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 24:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a379,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 25:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a380,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 26:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a381,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 27:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a382,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 28:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a383,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 29:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a384,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				case 30:
					retVal = 
							objGetastrostring.GetAstroString(Getastrostring.a386,
									forCell ? Constants.Retcode : Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					break;
				}
				// The header, if any, comes before the name with one space between them; with no
				// header the name is returned alone.
				retVal = strHeader + (strHeader == "" ? "" : " ") + retVal;
			}

		}
		return retVal;
	}
}
