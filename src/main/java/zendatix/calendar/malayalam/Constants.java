/*
 * Holds font paths and project and language codes as static fields, plus instance methods that
 * pick a font file, an HTML font name and sizes from the code returned by strLanguageToBeUsed.
 * That method starts from a fixed "Malayalam" string, so while the static fields keep their
 * initial values the Malayalam branches are the ones taken.
 */
package zendatix.calendar.malayalam;

public class Constants {
	public static String typeFontEnglish = "english/verdana.ttf";

	public static String typeFontMalayalam = "malayalam/MLKR0NTT.TTF";

	public static String typeFontTamil = "tamil/tmpd0ntt.TTF";

	public static String underline = "underline";

	public static int Bold = 1;

	public static int ITALIC = 2;

	public static String Retcode = "retcode";

	public static String Retfull = "retfull";

	public String TYPEFACE_XY()
	{

		String TYPEFACE_XY = "english/verdana.ttf";

		// == compares references. strLanguageToBeUsed returns the very object held in
		// strLanguageMalayalam, so the test holds as long as that field is not reassigned.
		if (strLanguageToBeUsed() == strLanguageMalayalam) {
			TYPEFACE_XY = "malayalam/MLKR0NTT.TTF";
		}
		else if (strLanguageToBeUsed() == strLanguageTamil) {
			TYPEFACE_XY = "tamil/tmpd0ntt.TTF";
		}

		return TYPEFACE_XY;

	}

	public int Fontsize()
	{
		int Fontsize = 14;
		if (strLanguageToBeUsed() == strLanguageMalayalam)
			Fontsize = 19;
		else if (strLanguageToBeUsed() == strLanguageTamil)
			Fontsize = 19;

		return Fontsize;

	}

	public static String strEnglishProject = "MERI";

	public static String strMalayalamProject = "MARI";

	public static String strTamilProject = "MTRI";

	/**
	 * Copied from strMalayalamProject at class initialisation; reassigning strMalayalamProject
	 * later does not change it.
	 */
	public static String strProjectKey = strMalayalamProject;

	public static String strversion = " 6.7";

	public static String strLanguageEnglish = "EN";

	public static String strLanguageMalayalam = "MA";

	public static String strLanguageTamil = "TM";

	public String strLanguageToBeUsed()
	{
		String strLanguage = strLanguageMalayalam;
		String strMoudyam = "Malayalam";

		System.out.println("strMoudyam" + strMoudyam);
		if (strMoudyam.equals("Malayalam"))
			strLanguage = strLanguageMalayalam;
		else if (strMoudyam.equals("Tamil"))
			strLanguage = strLanguageTamil;
		else if (strMoudyam.equals("English"))
			strLanguage = strLanguageEnglish;
		return strLanguage;
	}

	public int FontsizeIncre()
	{

		// substg is fixed at "1", so Fontincre is 2, and the method returns 19 + 2 = 21 for
		// Malayalam or 14 + 2 = 16 for English.
		String substg = "1";
		int Fontincre = 2;
		if (substg.equals("1"))
			Fontincre = 2;
		else if (substg.equals("3"))
			Fontincre = 4;
		else if (substg.equals("5"))
			Fontincre = 6;
		else
			Fontincre = 0;
		int Fontsize = 14;

		if (strLanguageToBeUsed() == strLanguageMalayalam)
			Fontsize = 19;
		else if (strLanguageToBeUsed() == strLanguageTamil)
			Fontsize = 19;
		else
			Fontsize = 14;

		Fontsize = (Fontsize + Fontincre);
		return Fontsize;

	}

	public String FontUrlHtml()
	{
		String strFont = "english/verdana.ttf";

		if (strLanguageToBeUsed() == strLanguageMalayalam) {
			strFont = "malayalam/MLKR0NTT.TTF";
		}
		else if (strLanguageToBeUsed() == strLanguageTamil) {
			strFont = "tamil/tmpd0ntt.TTF";
		}

		return strFont;

	}

	public String FontNameHtml()
	{
		String strFont = "Verdana";

		if (strLanguageToBeUsed() == strLanguageMalayalam) {
			strFont = "ML-TTKarthika";
		}
		else if (strLanguageToBeUsed() == strLanguageTamil) {
			strFont = "TM-TTValluvar";
		}

		return strFont;

	}

	public int FontSizeHtml()
	{
		int size = 2;

		// Returns 5 for Malayalam or Tamil and 2 otherwise.
		if (strLanguageToBeUsed() == strLanguageMalayalam) {
			size = 5;
		}
		else if (strLanguageToBeUsed() == strLanguageTamil) {
			size = 5;
		}

		return size;

	}

}
