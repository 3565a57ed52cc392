package inc.chaos.timer;

/**
 * Old style Konstanten Interface
 * @deprecated use {@link TimeScale} Enum instead
 */
@Deprecated
public interface TimeCode {

    /**
     * Konstante fuer eine Sekunde pro Millisekunde.
     */
    public final long MILLIS_SECOND = 1000L;

    /**
     * Konstante fuer eine Minute pro Millisekunden
     */
    public final long MILLIS_MINUTE = 60 * MILLIS_SECOND;

    /**
     * Konstante fuer eine Stunde pro Millisekunden
     */

    public final long MILLIS_HOUR = 60 * MILLIS_MINUTE;

    /**
     * Konstante fuer einen Tag pro Millisekunden
     */

    public final long MILLIS_DAY = 24 * MILLIS_HOUR;

    /**
     * Konstante fuer eine Woche pro Millisekunden
     */

    public final long MILLIS_WEEK = 7 * MILLIS_DAY;

    /**
     * Konstante fuer einen Monat (30 Tage) pro Millisekunden
     */

    public final long MILLIS_MONTH = 30 * MILLIS_DAY;

    /**
     * Konstante fuer ein Jahr (365 Tage) pro Millisekunden
     */

    public final long MILLIS_YEAR = 365 * MILLIS_DAY;

}
