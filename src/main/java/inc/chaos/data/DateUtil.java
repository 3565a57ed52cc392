/*
 * Deprecated static helpers that read the year or month from a Calendar or from the current clock.
 */
package inc.chaos.data;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Deprecated
public class DateUtil {

	public static int getCurrentYear() {
		return getYear(Calendar.getInstance());
	}

	public static int getCurrentMonth() {
		// Formats the current time with pattern MM and parses it, giving 1 to 12.
		// getMonth(Calendar) instead returns Calendar.MONTH, which counts from 0, so January
		// yields 1 here and 0 there.
		SimpleDateFormat sdf = new SimpleDateFormat( "MM" );
		return Integer.valueOf(sdf.format(new Date(System.currentTimeMillis())));
	}

	public static int getMonth(Calendar cal) {
		return cal.get(Calendar.MONTH);
	}

	public static int getYear(Calendar cal) {
		return cal.get(Calendar.YEAR);
	}

	public static int getMonth(Date date) {
		// todo implementation
		throw new UnsupportedOperationException("implement getMonth you lazy bitch");
	}


	public static int getYearh(Date date) {
		// todo implementation
		throw new UnsupportedOperationException("implement getYearh you lazy bitch");
	}
}
