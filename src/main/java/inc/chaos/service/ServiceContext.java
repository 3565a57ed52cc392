package inc.chaos.service;

import inc.chaos.security.identity.SecurityContext;

/**
 * Stellt Methoden zur Verfuegung die in einem ServiceContext noetig sind
 */
public interface ServiceContext extends SecurityContext {

    /**
     * Adds rollback to the caller lookup inherited from SecurityContext.
     */
    public void rollback();

}
