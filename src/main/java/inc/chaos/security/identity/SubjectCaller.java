package inc.chaos.security.identity;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Iterator;

import javax.security.auth.Subject;

/**
 * Type fuer einen Akteur leitet aus JAAS Subject.
 */
public class SubjectCaller extends CallerBase {
    protected final Subject subject;

    public SubjectCaller(Subject subject) {
        super();
        this.subject = subject;
    }

    public Subject getSubject() {
        return subject;
    }

	/**
	 * @see inc.chaos.security.identity.Caller#getName()
	 */
	public String getName() {
	    // Takes whichever principal the set's iterator yields first; a subject without principals
	    // throws NoSuchElementException.
	    return subject.getPrincipals().iterator().next().getName();
	}

	/**
	 * Sucht den Principal mit dem gegebenen Namen und liefert ihn als Gruppe.
	 *
	 * @param name
	 * @return die Gruppe oder null
	 */
	protected Group findAclGroup(String name) {
	    if (this.subject != null) {
	        Iterator principals = this.subject.getPrincipals().iterator();
	        while (principals.hasNext()) {
                Principal principal = (Principal)principals.next();
                // Matches by name only; the cast below throws ClassCastException if that principal
                // is not a Group.
                if (principal.getName().equals(name)) {
                    return (Group)principal;
                }
            }
	    }
		return null;
	}

	/**
	 * Ueberprueft ob ein Benutzer in einer Gruppe ist.
	 * 
	 * @param group
	 * @param name
	 *            Benutzername
	 * @return true wenn der Benutzer in der Gruppe ist
	 */
	protected boolean inAclGroup(String group, Object name) {
		Group aclGroup = findAclGroup(group);
		if (aclGroup == null) {
			return false;
		}
		Enumeration members = aclGroup.members();
		while (members.hasMoreElements()) {
			Principal principal = (Principal) members.nextElement();
			// Member names are compared with name.toString(), so a null name throws
			// NullPointerException.
			if (principal.getName().equals(name.toString())) {
				return true;
			}
		}
		return false;
	}

}
