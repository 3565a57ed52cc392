/*
 * Base Caller in which getUserId, getName and inRole throw UnsupportedOperationException and
 * getLang returns null, so a subclass must override whichever of these its users call.
 */
package inc.chaos.security.identity;

import java.io.Serializable;

/**
 * Implementierung fuer Akteure.
 */
public class CallerBase implements Caller {
    public CallerBase() {
        super();
    }

	/**
	 * @see inc.chaos.security.identity.Caller#getUserId()
	 */
	public Serializable getUserId() {
	    throw new UnsupportedOperationException("CallerBase.getUserId not implemented");
	}

	/**
	 * @see inc.chaos.security.identity.Caller#getName()
	 */
	public String getName() {
	    throw new UnsupportedOperationException("CallerBase.getName not implemented");
	}

	/**
	 * @see inc.chaos.security.identity.Caller#getLang()
	 */
	public String getLang() {
		// No language is known here, so callers of getLang must handle null.
		return null;
	}

	/**
	 * @see inc.chaos.security.identity.Caller#inRole(String)
	 */
	public boolean inRole(String name) {
	    throw new UnsupportedOperationException("CallerBase.inRole not implemented");
	}
}
