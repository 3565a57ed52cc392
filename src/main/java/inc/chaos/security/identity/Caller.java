package inc.chaos.security.identity;

import java.io.Serializable;

/**
 * Interface für Akteure. Definiert diverse Methoden um den Benutzer zu identifizieren
 */
public interface Caller {
    /**
     * The id only has to be Serializable; its concrete type depends on the implementation.
     */
    Serializable getUserId();

    String getName();

    String getLang();

    boolean inRole(String roleName);
}
