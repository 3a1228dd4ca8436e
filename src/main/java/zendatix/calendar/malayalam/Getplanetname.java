/*
 * Turns numeric codes into localized text for charts. GetPlanetName matches a planet or
 * chart-point number against the values of the AstroPlanets enum and fetches the matching label
 * through Getastrostring. YearsToYMD splits a fractional count of years into years, months and
 * days, each followed by a localized unit label. Both methods pick the language the same way.
 * Every lookup goes through one Getastrostring object shared by all instances of the class.
 */
package zendatix.calendar.malayalam;

import zendatix.calendar.malayalam.ComputeAChart.AstroPlanets;

public class Getplanetname {

	/**
	 * Static, so every Getplanetname instance shares this one lookup object, while objConstants is
	 * created anew for each instance.
	 */
	static Getastrostring objgetGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();

	/**
	 * Returns the label for intPlanetNumber by testing each AstroPlanets value in turn; the first
	 * match wins. The constants map to keys a76 through a107 in the order the branches list them.
	 * strReturnCode is passed straight to GetAstroString to choose which form of the label comes
	 * back.
	 */
	public String GetPlanetName(int intPlanetNumber, String strReturnCode,
			String PassedLang) {

		String lang;
		String RetVal;

		// A null return code means the full form.
		if (strReturnCode == null) {
			strReturnCode = Constants.Retfull;
		}

		// A string equal to the Malayalam or English constant selects that language. Null or any
		// other string takes the configured default.
		if (PassedLang == null) {
			lang = objConstants.strLanguageToBeUsed();
		} else if (Constants.strLanguageMalayalam.equals(PassedLang)) {
			lang = Constants.strLanguageMalayalam;
		} else if (Constants.strLanguageEnglish.equals(PassedLang)) {
			lang = Constants.strLanguageEnglish;
		} else {
			lang = objConstants.strLanguageToBeUsed();
		}

		// Codes are compared with each constant's getValue(), not its ordinal(), so callers must
		// pass those values.
		if (intPlanetNumber == AstroPlanets.Earth.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a76, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Ascendant.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a77, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Sun.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a78, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Moon.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a79, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Kujan.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a80, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Budhan.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a81, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Guru.getValue()) {


			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a82, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Sukran.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a83, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Sani.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a84, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Rahu.getValue()) {


			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a85, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Kethu.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a86, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Maandi.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a87, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Uranus.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a88, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Neptune.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a89, strReturnCode, lang);
		} else if (intPlanetNumber == AstroPlanets.Pluto.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a90, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.ArdhaPraharan.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a91, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Yamakandan.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a92, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.YamaSukran.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a93, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Kaalan.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a94, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Mrithyu.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a95, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Dhoomam.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a96, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Vyatheepath.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a97, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Parivesh.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a98, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.IndraChapa.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a99, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.Upakethu.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a100, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.ThriSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a101, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.ChathushSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a102, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.PanjaSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a103, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.DehaSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a104, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.PranaSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a105, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.MrithyuSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a106, strReturnCode, lang);
		}
		else if (intPlanetNumber == AstroPlanets.SookshmaThriSpuda.getValue()) {

			RetVal = objgetGetastrostring.GetAstroString(
					Getastrostring.a107, strReturnCode, lang);
		}
		else {
			// Any number that matches no branch, including a negative one, yields an empty string
			// rather than null.
			RetVal = "";
		}

		return RetVal;
	}

	/**
	 * Expresses a fractional number of years as whole years, months and days; passedValue is not
	 * range checked.
	 */
	public String YearsToYMD(double passedValue, String PassedLang) {

		int RetYears;
		double retFractionDouble;
		int retMonthsInt;
		double retMonthsDouble;
		int retDaysInt;

		String lang;

		// The language is chosen exactly as in GetPlanetName.
		if (PassedLang == null) {
			lang = objConstants.strLanguageToBeUsed();
		} else if (Constants.strLanguageMalayalam.equals(PassedLang)) {
			lang = Constants.strLanguageMalayalam;
		} else if (Constants.strLanguageEnglish.equals(PassedLang)) {
			lang = Constants.strLanguageEnglish;
		} else {
			lang = objConstants.strLanguageToBeUsed();
		}

		// Math.floor rounds toward negative infinity, so -0.5 gives -1 years and a fraction of
		// 0.5, which later becomes 6 months.
		RetYears = (int) Math.floor(passedValue);
		retFractionDouble = passedValue - RetYears;

		// Example: 1.3 gives 1 year and a fraction of about 0.3; times 12 is about 3.6, so 3
		// months, and about 0.6 of a month is left for the day count.
		retMonthsDouble = retFractionDouble * 12.0;
		retMonthsInt = (int) Math.floor(retMonthsDouble);
		retFractionDouble = retMonthsDouble - retMonthsInt;

		// Days are rounded to the nearest whole day and are never carried into the month count, so
		// a remainder just under one month can show a full month of days.
		retDaysInt = (int) Math.round(retFractionDouble
				* ComputeAChart.dblDaysPerMonth);

		// Each number is followed by its short-form (Retcode) unit label in the chosen language,
		// with one space between the three parts.
		return ("" + RetYears).trim()
				+ objgetGetastrostring.GetAstroString(
						Getastrostring.a249, Constants.Retcode, lang)
				+ " "
				+ ("" + retMonthsInt).trim()
				+ objgetGetastrostring.GetAstroString(
						Getastrostring.a248, Constants.Retcode, lang)
				+ " "
				+ ("" + retDaysInt).trim()
				+ objgetGetastrostring.GetAstroString(
						Getastrostring.a202, Constants.Retcode, lang);

	}

}
