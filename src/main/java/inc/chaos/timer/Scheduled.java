package inc.chaos.timer;

import java.io.Serializable;

/**
 * Object zum verwalten eines Timers
  */
public interface Scheduled {

    /**
     * @return serializierbare Data
     */
    public Serializable getData();
    /**
     *
     * @return delay ms bis zum naechsten Ausloesen
     */
    public long getRemaining();

    /**
     *
     * @return naechste Ausuehrungszeit
     */
    public Long getNext();

    /**
     * Bricht den Timer ab!
     */
	public void cancel();



}
