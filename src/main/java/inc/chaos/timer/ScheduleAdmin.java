package inc.chaos.timer;

import java.io.Serializable;
import java.util.Date;

/**
 * Interface fuer die Zeitplanung von Jobs
 */
public interface ScheduleAdmin  extends Schedule {

    /**
     * Erstellt einen einmaligen Timer
     * @param delay
     * @param data
     * @return
     */
    public Scheduled scheduleSingle(long delay, Serializable data );

    /**
     * Erstellt einen einmaligen Timer
     * @param date
     * @param data
     * @return
     */
    public Scheduled scheduleSingle(Date date, Serializable data );
    /**
     *
     * Erstellt einen mehrfach Scheduler
     * @param delay
     * @param period
     * @param data
     * @return
     */
    public Scheduled scheduleMulti(long delay,long period, Serializable data);
    /**
     *
     * Erstellt einen mehrfach Scheduler
     * @param date
     * @param period
     * @param data
     * @return
     */
    public Scheduled scheduleMulti(Date date, long period, Serializable data);



    /**
     * Bricht alle Jobs ab
     * @return Anzahl der abgebrochenen Jobs
     */
	public int clearAll();


}
