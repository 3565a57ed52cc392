package inc.chaos.timer;

/**
 * Time Util base on Milliseconds
 */
public enum TimeScale   {

    /**
     * Konstante für eine Millisekunde.
     */
    MILLI(1L),
    /**
     * Konstante für eine Sekunde.
     */
    SECOND(1000L),

    /**
     * Konstante fuer eine Minute.
     */
    MINUTE(60, SECOND),

    /**
     * Konstante fuer eine Stunde.
     */
    HOUR(60L,MINUTE),

    /**
     * Konstante fuer einen Tag.
     */

    DAY( 24L,HOUR),

    /**
     * Konstante fuer eine Woche.
     */

    WEEK(7L,DAY),

    /**
     * Konstante fuer einen Monat (30 Tage).
     */
    MONTH(30L,DAY),

    /**
     * Konstante fuer ein Jahr (365 Tage).
     */

    YEAR( 365L, DAY);

    private long factor;

    TimeScale(long factor,TimeScale prev){

        // Factors chain from the previous constant, e.g. HOUR = 60 * 60 * 1000 = 3,600,000 ms; a
        // constant may only use ones declared above it.
        this.factor = factor * prev.factor;
    }
    TimeScale(long factor){

        this.factor = factor;
    }


    /**
     * Rechnet in Milliseconds
     * @return
     */
    public long toMillis(long in){
    	// No overflow check; large inputs wrap silently in long arithmetic.
    	return in*this.factor;
    }

}
