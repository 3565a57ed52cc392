package inc.chaos.timer;

import java.util.List;

/**
 * Interface fuer die Zeitplanung von Jobs
 */
public interface Schedule {

    /**
     * Liefert die geplanten Jobs
     *
     * @return
     */
    public List<? extends Scheduled> findJobs();


}
