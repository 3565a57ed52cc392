/*
 * Builds a JAAS Subject from small principal stubs and checks that SubjectCaller reports the
 * user's name and tests group membership. It holds the subject itself, so a group added later is
 * seen.
 */
package inc.chaos.security.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.Principal;
import java.util.Collections;
import java.util.Enumeration;

import javax.security.auth.Subject;

import org.junit.Test;

public class SubjectCallerTest {

    /**
     * A principal whose name is the given text.
     */
    private static Principal user(String name) {
        return () -> name;
    }

    /**
     * A group stub that gives its name and lists the given members.
     */
    private static Group group(String name, Principal... members) {
        return new Group() {
            public String getName() { return name; }
            public Enumeration<? extends Principal> members() {
                return Collections.enumeration(java.util.Arrays.asList(members));
            }
        };
    }

    @Test
    public void namesTheSubjectAndFindsItsGroups() {
        Subject subject = new Subject();
        subject.getPrincipals().add(user("ann"));
        SubjectCaller caller = new SubjectCaller(subject);
        // The subject's only principal is the user, so its name is the caller's name.
        assertEquals("ann", caller.getName());

        // The group is added after the caller was built, and the checks below still find it.
        subject.getPrincipals().add(group("admins", user("ann"), user("bob")));
        // bob is listed in admins even though only ann is the subject's user.
        assertTrue(caller.inAclGroup("admins", "bob"));
        assertFalse(caller.inAclGroup("admins", "eve"));
        // A group the subject does not hold gives false for any member.
        assertFalse(caller.inAclGroup("users", "ann"));
    }
}
