/*
 * Checks GetMalDate's conversion of a Gregorian date into Malayalam year, month and day at month
 * and year starts and ends. The dates sit on both sides of 2000, up to the last row of the chart
 * used for 1901 onwards. It also checks MonthValueReturn's label for the Malayalam months a
 * Gregorian month spans. The long form gives year, month name and day, and the short form gives
 * only numbers.
 */
package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;

public class GetMalDateTest {

	// Day counts run between local midnights.
	@Rule
	public final KeralaTime zone = new KeralaTime();

	@Test
	public void chartFrom2000() {
		// Months are 1-based here, unlike Calendar's.
		GetMalDate objGetMalDate = new GetMalDate();
		// 1 Chingam 1200 fell on 17 August 2024.
		assertEquals("1200 ചിങ്ങം 1", objGetMalDate.GetMalDate(2024, 8, 17, true));
		// Short form: year, month, day, and the day of September 2024 on which Kanni begins.
		assertEquals("1200 1 1 17", objGetMalDate.GetMalDate(2024, 8, 17, false));
		// The day before is the last of Karkidakam 1199, which began on 16 July 2024.
		assertEquals("1199 കർക്കടകം 32", objGetMalDate.GetMalDate(2024, 8, 16, true));
		// Dhanu 1175 began on 16 December 1999, so 5 January 2000 is its 21st day.
		assertEquals("1175 ധനു 21", objGetMalDate.GetMalDate(2000, 1, 5, true));
	}

	@Test
	public void chartFrom1901() {
		GetMalDate objGetMalDate = new GetMalDate();
		// Vishu, 1 Medam 1150, fell on 14 April 1975.
		assertEquals("1150 മേടം 1", objGetMalDate.GetMalDate(1975, 4, 14, true));
		// Meenam 1150 began on 15 March 1975, so 13 April is its 30th and last day.
		assertEquals("1150 മീനം 30", objGetMalDate.GetMalDate(1975, 4, 13, true));
		// 1 Chingam 1175 fell on 17 August 1999.
		assertEquals("1175 ചിങ്ങം 1", objGetMalDate.GetMalDate(1999, 8, 17, true));
		// Dhanu 1175 began on 16 December 1999, the chart's last row, and runs into January 2000.
		assertEquals("1175 ധനു 5", objGetMalDate.GetMalDate(1999, 12, 20, true));
		assertEquals("1175 ധനു 16", objGetMalDate.GetMalDate(1999, 12, 31, true));
	}

	/**
	 * clear drops the time and every other field, so the result is local midnight on the 1st.
	 * intMonth is Calendar's 0-based month.
	 */
	private static Calendar monthOf(int intYear, int intMonth) {
		Calendar objCalendar = Calendar.getInstance();
		objCalendar.clear();
		objCalendar.set(intYear, intMonth, 1);
		return objCalendar;
	}

	@Test
	public void monthsSpannedByAGregorianMonth() {
		// When both months fall in the same Malayalam year, the label names the year only once, as
		// the May case shows.
		MonthValueReturn objMonthValueReturn = new MonthValueReturn();
		// August 2024 opens in Karkidakam 1199, and Chingam 1200 begins on the 17th.
		assertEquals("1199 കർക്കടകം - 1200 ചിങ്ങം",
				objMonthValueReturn.retMalaMonth(monthOf(2024, Calendar.AUGUST)));
		// May 2024 opens in Medam 1199, and Edavam begins on the 15th.
		assertEquals("1199 മേടം - ഇടവം",
				objMonthValueReturn.retMalaMonth(monthOf(2024, Calendar.MAY)));
	}
}
