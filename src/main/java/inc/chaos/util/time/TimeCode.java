/*
 * Millisecond counts per minute, hour, day and week; a day is 86,400,000.
 */
package inc.chaos.util.time;

public interface TimeCode {

	public long MILLIS_MINUTE = 60L * 1000L;
	public long MILLIS_HOUR = 60L * MILLIS_MINUTE;
	public long MILLIS_DAY = 24L * MILLIS_HOUR;
	public long MILLIS_WEEK = 7L * MILLIS_DAY;
}
