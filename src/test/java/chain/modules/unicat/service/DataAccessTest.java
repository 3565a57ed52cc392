/*
 * Checks the DataAccess rules on the Unicat statements, each test against a new in-memory database
 * with the schema just created, so generated ids start anew. The tests cover keys returned by
 * insert, paging by first row and size, counting, callbacks per row, errors with their message
 * keys, native statements and batches.
 */
package chain.modules.unicat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;

import inc.chaos.database.dao.DataAccess;
import inc.chaos.database.dao.DataAccessEx;
import inc.chaos.database.dao.DataAccessMyBatis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The DataAccess rules that the aspects rest on, on the Unicat statements. */
public class DataAccessTest {

    private DataAccess dao;

    @Before
    public void setUp() throws Exception {
        // freshSettings points at a new in-memory database; createSchema has to run before any
        // statement can find its tables.
        dao = new DataAccessMyBatis(UnicatContext.MYBATIS_CONFIG, UnicatAspectsTest.freshSettings());
        UnicatContext.createSchema(dao);
    }

    private Profile insert(String name) throws Exception {
        Profile profile = new Profile();
        profile.setName(name);
        // insert answers the profile with its generated id filled in.
        return (Profile) dao.insert("unicat.insertProfile", profile);
    }

    @Test
    public void insertAnswersTheNewKeyAndFindPagesAndCounts() throws Exception {
        Profile first = insert("a");
        Profile second = insert("b");
        insert("c");
        assertNotNull(first.getId());
        // Keys are handed out in order, one apart.
        assertEquals(first.getId() + 1, (long) second.getId());

        // First row 1 with at most 2 rows skips a and answers b and c.
        List<?> page = dao.find("unicat.findProfiles", new ProfileFilter(), 1, 2);
        assertEquals(2, page.size());
        assertEquals("b", ((Profile) page.get(0)).getName());
        assertEquals(3, dao.find("unicat.findProfiles", new ProfileFilter()).size());
        // load answers the single value of the count statement.
        assertEquals(3, dao.load("unicat.countProfiles", new ProfileFilter()));

        List<Object> rows = new ArrayList<>();
        // The index counts from 0 within the page: the page starting at row 1 gives 0:b and 1:c;
        // the limit of 5 is not reached.
        dao.select("unicat.findProfiles", new ProfileFilter(), (row, index) -> rows.add(index + ":" + ((Profile) row).getName()), 1, 5);
        assertEquals(Arrays.asList("0:b", "1:c"), rows);

        // Updating a deleted row answers 0 changed rows rather than failing.
        assertEquals(1, dao.delete("unicat.deleteProfiles", new ProfileFilter(first.getId())));
        assertEquals(0, dao.update("unicat.updateProfile", first));
    }

    @Test
    public void failingStatementsGiveDataAccessErrors() throws Exception {
        try {
            dao.find("unicat.noSuchStatement", null);
            fail("unknown statement");
        } catch (DataAccessEx ex) {
            assertEquals(DataAccessEx.ERROR_FINDER, ex.getMsgKey());
            // The failing statement's name is kept in the error.
            assertEquals("unicat.noSuchStatement", ex.getQuest());
        }
        try {
            // A profile without a name fails as an insert error.
            dao.insert("unicat.insertProfile", new Profile());
            fail("a profile needs a name");
        } catch (DataAccessEx ex) {
            assertEquals(DataAccessEx.ERROR_INSERT, ex.getMsgKey());
        }
    }

    @Test
    public void nativeStatementsRunAllOrNoneAndBatchesRunAtTheirEnd() throws Exception {
        // A single native statement answers a boolean; a list answers how many statements ran.
        assertTrue(dao.executeNative("CREATE TABLE t (x INT PRIMARY KEY)"));
        assertEquals(2, dao.executeNative(Arrays.asList("INSERT INTO t VALUES (1)", "INSERT INTO t VALUES (2)")));
        try {
            // With true the list runs all or none: the duplicate key fails it, so row 3 is not
            // kept and the later delete removes 0 rows.
            dao.executeNative(Arrays.asList("INSERT INTO t VALUES (3)", "INSERT INTO t VALUES (1)"), true);
            fail("duplicate key");
        } catch (DataAccessEx ex) {
            assertEquals(DataAccessEx.ERROR_NATIVE, ex.getMsgKey());
        }
        assertEquals(0, dao.executeNative(Arrays.asList("DELETE FROM t WHERE x = 3")));

        // Inside the named batch the insert waits: nothing is found until executeBatch runs it.
        dao.startBatch("profiles");
        insert("batched");
        assertEquals(0, dao.find("unicat.findProfiles", new ProfileFilter()).size());
        dao.executeBatch("profiles");
        assertEquals(1, dao.find("unicat.findProfiles", new ProfileFilter()).size());
        try {
            // A batch that has already been executed is no longer started, so executing it again
            // fails.
            dao.executeBatch("profiles");
            fail("not started");
        } catch (DataAccessEx ex) {
            assertEquals(DataAccessEx.ERROR_BATCH, ex.getMsgKey());
        }
    }
}
