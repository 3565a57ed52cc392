/*
 * Exercises the Unicat aspects through a new UnicatContext on a fresh in-memory database for each
 * test, so ids and entry numbers start anew in each test. Small helpers create profiles, entries
 * with text props and single props through the aspects, which is also how the tests edit and
 * delete. The tests check paging and total counts, per-profile entry numbering, cascades when
 * entries and profiles are deleted, type names in a language, and entries seen through a layout
 * that orders prop names.
 */
package chain.modules.unicat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import chain.data.IN8InfoKapsel;
import chain.error.DataNotFoundError;
import chain.error.DataNotFoundRuntimeError;
import chain.modules.unicat.data.EntryView;
import chain.modules.unicat.kaps.Entry;
import chain.modules.unicat.kaps.EntryFilter;
import chain.modules.unicat.kaps.EntryKey;
import chain.modules.unicat.kaps.EntryRow;
import chain.modules.unicat.kaps.Layout;
import chain.modules.unicat.kaps.LayoutFilter;
import chain.modules.unicat.kaps.LayoutKapsel;
import chain.modules.unicat.kaps.LayoutRow;
import chain.modules.unicat.kaps.Profile;
import chain.modules.unicat.kaps.ProfileFilter;
import chain.modules.unicat.kaps.PropFilter;
import chain.modules.unicat.kaps.PropLayout;
import chain.modules.unicat.kaps.PropRow;
import chain.modules.unicat.para.EntryViewFilter;

import inc.chaos.data.table.FilteredList;
import inc.chaos.data.table.PagedArrayList;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

public class UnicatAspectsTest {

    /**
     * Taken from a new context in setUp, so no test sees another's data.
     */
    private ProfileAspect profiles;
    private EntryAspect entries;
    private PropAspect props;
    private LayoutAspect layouts;

    /** A fresh H2 database for each test, otherwise the module's own settings. */
    static Properties freshSettings() throws Exception {
        // The module's settings with only the database URL replaced; DataAccessTest uses it too.
        Properties settings = UnicatContext.loadSettings();
        // A random name gives each call its own in-memory database, and DB_CLOSE_DELAY=-1 keeps it
        // alive when its connections close.
        settings.setProperty("jdbc.url", "jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        return settings;
    }

    @Before
    public void setUp() throws Exception {
        UnicatContext context = new UnicatContext(freshSettings());
        profiles = context.getBean(ProfileAspect.class);
        entries = context.getBean(EntryAspect.class);
        props = context.getBean(PropAspect.class);
        layouts = context.getBean(LayoutAspect.class);
    }

    private long profile(String name) {
        Profile profile = new Profile();
        profile.setName(name);
        // editProfile without an id creates the profile and answers it with its new id.
        return profiles.editProfile(profile).getId();
    }

    /**
     * nameValues are name, value pairs, each stored as a text prop; an odd last name is dropped by
     * the i + 1 test, e.g. author, x, year gives one prop.
     */
    private EntryKey entry(long profileId, String name, String... nameValues) throws Exception {
        EntryRow row = new EntryRow();
        row.setProfileId(profileId);
        row.setName(name);
        // editEntry on a row without an entry id creates it and answers its key.
        EntryKey key = entries.editEntry(row);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            prop(key, "text", nameValues[i], nameValues[i + 1]);
        }
        return key;
    }

    private PropRow prop(EntryKey key, String type, String name, String value) throws Exception {
        PropRow prop = new PropRow();
        prop.setProfileId(key.getProfileId());
        prop.setEntryId(key.getEntryId());
        prop.setType(type);
        prop.setName(name);
        prop.setValue(value);
        return props.editProp(prop);
    }

    @Test
    public void profilesAreCreatedFoundPagedUpdatedAndDeleted() {
        long books = profile("Books");
        profile("Films");
        profile("Music");
        // Three profiles were created, and the database is fresh, so exactly three are found.
        assertEquals(3, profiles.findProfiles(new ProfileFilter()).size());
        assertEquals("Books", profiles.loadProfile(new ProfileFilter(books)).getName());

        ProfileFilter page = new ProfileFilter();
        page.setFirstResult(1);
        // Starting at row 1 with one row per page answers only the second profile.
        page.setPageSize(1);
        FilteredList<Profile, ProfileFilter> table = profiles.findProfileTable(page);
        assertEquals(1, table.size());
        assertEquals("Films", table.get(0).getName());
        // The filter of the answered table carries the total count, 3, not the page size.
        assertEquals(3, table.getFilter().getMaxSize());
        assertTrue(table instanceof PagedArrayList);

        Profile changed = profiles.loadProfile(new ProfileFilter(books));
        changed.setDesc("Paper");
        profiles.editProfile(changed);
        assertEquals("Paper", profiles.loadProfile(new ProfileFilter(books)).getDesc());

        // After the delete, loading the profile throws the unchecked DataNotFoundRuntimeError.
        assertEquals(1, profiles.deleteProfile(new ProfileFilter(books)));
        try {
            profiles.loadProfile(new ProfileFilter(books));
            fail("deleted");
        } catch (DataNotFoundRuntimeError expected) {
        }
    }

    @Test
    public void entriesGetTheNextIdOfTheirProfileAndCarryTheirProps() throws Exception {
        long books = profile("Books");
        long films = profile("Films");
        EntryKey first = entry(books, "Dune", "author", "Herbert");
        EntryKey second = entry(books, "Emma", "author", "Austen", "year", "1815");
        // Entry ids count within each profile: books gets 1 and 2, while films starts again at 1.
        assertEquals(new EntryKey(books, 1), first);
        assertEquals(new EntryKey(books, 2), second);
        assertEquals(new EntryKey(films, 1), entry(films, "Alien"));

        Entry emma = entries.loadEntry(new EntryFilter(second));
        assertEquals("Emma", emma.getName());
        assertEquals(2, emma.getProps().size());
        // An EntryKey written with toString is read back by valueOf into an equal key.
        assertEquals(first, EntryKey.valueOf(first.toString()));

        EntryFilter page = byProfile(books);
        page.setPageSize(1);
        FilteredList<EntryRow, EntryFilter> table = entries.findEntryTable(page);
        assertEquals(1, table.size());
        // One row is answered, while the total count stays 2.
        assertEquals(2, table.getFilter().getMaxSize());
        assertEquals(2, entries.findEntries(byProfile(books)).size());

        emma.setName("Emma.");
        entries.editEntry(emma);
        assertEquals("Emma.", entries.loadEntry(new EntryFilter(second)).getName());

        // Deleting the second entry removes its two props too; only the prop of the first entry is
        // left, so the count is 1.
        assertEquals(1, entries.deleteEntries(new EntryFilter(second)));
        PropFilter left = new PropFilter();
        left.setProfileId(books);
        assertEquals(1, props.findPropTable(left).getFilter().getMaxSize());
        try {
            entries.loadEntry(new EntryFilter(second));
            fail("deleted");
        } catch (DataNotFoundError expected) {
        }
        // editEntry with a known key updates rather than inserts, so a deleted entry throws
        // DataNotFoundError.
        try {
            entries.editEntry(emma);
            fail("deleted");
        } catch (DataNotFoundError expected) {
        }
        // Deleting the profile takes its entries with it.
        profiles.deleteProfile(new ProfileFilter(books));
        assertEquals(0, entries.findEntries(byProfile(books)).size());
    }

    private static EntryFilter byProfile(long profileId) {
        EntryFilter filter = new EntryFilter();
        filter.setProfileId(profileId);
        return filter;
    }

    @Test
    public void propsAreEditedAndTheirTypesNamedInTheLanguage() throws Exception {
        EntryKey key = entry(profile("Books"), "Dune");
        PropRow pages = prop(key, "number", "pages", "412");
        prop(key, "isbn", "isbn", "0-441");
        assertNotNull(pages.getId());

        pages.setValue("420");
        props.editProp(pages);
        PropFilter byId = new PropFilter();
        byId.setId(pages.getId());
        // The filter by id finds exactly the edited prop, now carrying 420.
        assertEquals("420", props.findPropTable(byId).get(0).getValue());

        PropFilter all = new PropFilter();
        all.setLang("de");
        List<IN8InfoKapsel> german = props.findPropTypeInfos(all);
        // Only the two types in use are listed, isbn before number; number is named Zahl in de,
        // isbn keeps its own name, and Number is the en name.
        assertEquals(2, german.size());
        assertEquals("isbn", german.get(0).getName());
        assertEquals("Zahl", german.get(1).getName());
        assertEquals("number", german.get(1).getType());
        all.setLang("en");
        assertEquals("Number", props.findPropTypeInfos(all).get(1).getName());

        assertEquals(1, props.deleteProp(byId));
        assertEquals(0, props.findPropTable(byId).size());
        try {
            // Editing a prop that no longer exists throws DataNotFoundError.
            props.editProp(pages);
            fail("deleted");
        } catch (DataNotFoundError expected) {
        }
    }

    @Test
    public void layoutsOrderPropNamesAndEntriesAreSeenThroughThem() throws Exception {
        long books = profile("Books");
        entry(books, "Dune", "author", "Herbert", "year", "1965");
        entry(books, "Emma", "year", "1815");

        LayoutKapsel layout = new LayoutKapsel();
        layout.setProfileId(books);
        layout.setName("By year");
        layout.setPropLayouts(Arrays.asList(propLayout("year", 1), propLayout("author", 2)));
        // editLayout answers the id of the stored layout.
        Long layoutId = layouts.editLayout(layout);

        Layout loaded = layouts.loadLayout(new LayoutFilter(layoutId));
        assertEquals("By year", loaded.getName());
        // Prop layouts come back ordered by position, so year is first.
        assertEquals("year", loaded.getPropLayouts().get(0).getPropName());
        assertEquals(2, layouts.findPropLayouts(new LayoutFilter(layoutId)).size());
        // The total count is 1 since this is the only layout in the fresh database.
        assertEquals(1, layouts.findLayoutTable(new LayoutFilter()).getFilter().getMaxSize());
        List<LayoutRow> rows = layouts.findLayouts(new LayoutFilter());
        assertEquals(layoutId, rows.get(0).getId());
        assertEquals(1, layouts.findLayoutList(new LayoutFilter()).size());

        EntryViewFilter view = new EntryViewFilter();
        view.setProfileId(books);
        view.setLayoutId(layoutId);
        // Each view holds the entry's values in layout order, null where the entry lacks the prop:
        // the second entry has only a year, so it gets 1815 and null.
        List<EntryView> seen = entries.viewEntries(view);
        assertEquals(2, seen.size());
        assertEquals(Arrays.asList("1965", "Herbert"), seen.get(0).getValues());
        assertEquals(Arrays.asList("1815", null), seen.get(1).getValues());

        // Editing with a new list replaces the old prop layouts, so the view then holds only the
        // author.
        loaded.setPropLayouts(Arrays.asList(propLayout("author", 1)));
        layouts.editLayout(loaded);
        assertEquals(Arrays.asList("Herbert"), entries.viewEntries(view).get(0).getValues());

        assertEquals(1, layouts.deleteLayouts(new LayoutFilter(layoutId)));
        // Once the layout is deleted, loadLayoutList is empty and viewEntries throws
        // DataNotFoundError.
        assertTrue(layouts.loadLayoutList(new LayoutFilter(layoutId)).isEmpty());
        try {
            entries.viewEntries(view);
            fail("no layout");
        } catch (DataNotFoundError expected) {
        }
    }

    private static PropLayout propLayout(String name, int position) {
        PropLayout propLayout = new PropLayout();
        propLayout.setPropName(name);
        propLayout.setPosition(position);
        return propLayout;
    }
}
