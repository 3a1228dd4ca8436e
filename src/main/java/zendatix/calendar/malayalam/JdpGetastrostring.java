/*
 * Holds a small id-to-text table with four columns per id. GetAstroString picks a column from the
 * language and form it is given, and drops back to the full text when no code exists.
 */
package zendatix.calendar.malayalam;

/**
 * Texts of the timing screen's ids a1539 and a1540, and the lookup that Getastrostring, which
 * extends this class, shares for all its ids.
 */
public class JdpGetastrostring {
	// Label of the elapsed-time rows.
	public static final int a1539 = 1539;

	// Label after the Moon's arc into its star.
	public static final int a1540 = 1540;

	/**
	 * Text of an id: the short code for Constants.Retcode, the full text for any other form. The
	 * code of an id that has none is its full text. Constants.strLanguageEnglish gives English;
	 * any other language, null included, gives Malayalam, the app's language. An unknown id gives
	 * "".
	 */
	public String GetAstroString(int intId, String strForm, String strLanguage)
	{
		String[] strTexts = Texts(intId);

		if (strTexts == null) {
			return "";
		}

		// Columns: 0 English full, 1 English code, 2 Malayalam full, 3 Malayalam code.
		int intColumn = Constants.strLanguageEnglish.equals(strLanguage) ? 0 : 2;

		// A null code column means the id has no short form, so the full text in the same language
		// is returned instead.
		if (Constants.Retcode.equals(strForm) && strTexts[intColumn + 1] != null) {
			intColumn = intColumn + 1;
		}

		return strTexts[intColumn];
	}

	/**
	 * English full, English code, Malayalam full and Malayalam code of an id, or null when the id
	 * is not in the table. A null code stands for the full text.
	 */
	String[] Texts(int intId)
	{
		switch (intId) {
		// Both ids have null codes, so Retcode and Retfull return the same word.
		case a1539: return new String[] { "Elapsed", null, "ഗതം", null };
		case a1540: return new String[] { "Arc", null, "ചാപം", null };

		default:
			return null;
		}
	}

}
