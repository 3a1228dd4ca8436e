package zendatix.calendar.malayalam;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class MonthValueReturnTest {

	private static TimeZone objZone;

	// Day counts run between local midnights; India's zone has no daylight saving.
	@BeforeClass
	public static void setZone() {
		objZone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
	}

	@AfterClass
	public static void restoreZone() {
		TimeZone.setDefault(objZone);
	}

	private static Calendar monthOf(int intYear, int intMonth) {
		Calendar objCalendar = Calendar.getInstance();
		objCalendar.clear();
		objCalendar.set(intYear, intMonth, 1);
		return objCalendar;
	}

	@Test
	public void monthsSpannedByAGregorianMonth() {
		MonthValueReturn objMonthValueReturn = new MonthValueReturn();
		// August 2024 opens in Karkidakam 1199, and Chingam 1200 begins on the 17th.
		assertEquals("1199 കർക്കടകം - 1200 ചിങ്ങം",
				objMonthValueReturn.retMalaMonth(monthOf(2024, Calendar.AUGUST)));
		// May 2024 opens in Medam 1199, and Edavam begins on the 15th.
		assertEquals("1199 മേടം - ഇടവം",
				objMonthValueReturn.retMalaMonth(monthOf(2024, Calendar.MAY)));
	}
}
