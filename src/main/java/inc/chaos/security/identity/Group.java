package inc.chaos.security.identity;

import java.security.Principal;
import java.util.Enumeration;

/**
 * Eine Gruppe von Principals, selbst ein Principal mit Namen (Ersatz fuer java.security.acl.Group).
 */
public interface Group extends Principal {

	/**
	 * @return die Mitglieder der Gruppe
	 */
	public Enumeration<? extends Principal> members();

}
