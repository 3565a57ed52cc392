/*
 * Runs the REST service over HTTP against one server that is started before the first test and
 * closed after the last. The tests share that server and its data, so each one makes its own
 * profile and checks counts only within it, or through contains, never the total number of
 * profiles. Most calls go through json, which insists on status 200 and parses the body; calls
 * that expect another status use app.get or app.call and check the Answer themselves.
 */
package chain.modules.unicat.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import inc.chaos.test.TestWebApp;
import inc.chaos.test.TestWebApp.Answer;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Unicat REST service over HTTP, as `mvn jetty:run` serves it. */
public class UnicatRestTest {

    /**
     * Reads bodies into plain maps, lists and numbers; small whole numbers come back as Integer,
     * so they are compared with int literals such as 1.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Shared by all tests; set in start and closed in stop.
     */
    private static TestWebApp app;

    @BeforeClass
    public static void start() throws Exception {
        app = TestWebApp.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        app.close();
    }

    /**
     * The fourth argument is the login, null here, so these calls go without one.
     */
    private static Object json(String method, String path, String body) throws Exception {
        Answer answer = app.call(method, path, body, null);
        assertEquals(answer.toString(), 200, answer.status);
        // Parsed into Object, since the answer may be a map, a list or a bare value.
        return JSON.readValue(answer.body, Object.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object json) {
        return (Map<String, Object>) json;
    }

    private static List<?> list(Object json) {
        return (List<?>) json;
    }

    /**
     * A PUT without an id creates the profile; the answer carries the new id, read through Number
     * because it may come back as Integer or Long.
     */
    private static long newProfile(String name) throws Exception {
        return ((Number) map(json("PUT", "/rest/profiles", "{\"name\":\"" + name + "\"}")).get("id")).longValue();
    }

    @Test
    public void profilesListLoadPageEditAndDelete() throws Exception {
        long id = newProfile("Books");
        newProfile("Films");
        // The loaded profile must equal, field by field, one of the maps in the full list.
        assertTrue(list(json("GET", "/rest/profiles", null)).contains(map(json("GET", "/rest/profiles/" + id, null))));
        // The table endpoint answers only the rows; pageSize 1 gives one row although at least two
        // profiles exist.
        assertEquals(1, list(json("POST", "/rest/profiles/table", "{\"pageSize\":1}")).size());

        // The same PUT with an id changes the stored profile instead of adding one.
        json("PUT", "/rest/profiles", "{\"id\":" + id + ",\"name\":\"Books\",\"desc\":\"Paper\"}");
        assertEquals("Paper", map(json("GET", "/rest/profiles/" + id, null)).get("desc"));
        // DELETE answers the number of rows removed.
        assertEquals(1, json("DELETE", "/rest/profiles/" + id, null));
        // app.get does not insist on 200, so the 404 of a missing profile can be checked.
        assertEquals(404, app.get("/rest/profiles/" + id).status);
    }

    @Test
    public void entriesByIdsAndKeyWithTheirProps() throws Exception {
        long profile = newProfile("Entries");
        // Entry ids count per profile, so the first entry of this new profile gets entryId 1
        // whatever other tests have stored.
        Map<String, Object> key = map(json("PUT", "/rest/entries", "{\"profileId\":" + profile + ",\"name\":\"Dune\"}"));
        assertEquals(1, key.get("entryId"));
        json("PUT", "/rest/entries", "{\"profileId\":" + profile + ",\"name\":\"Emma\"}");
        json("PUT", "/rest/props", "{\"profileId\":" + profile + ",\"entryId\":1,\"type\":\"text\",\"name\":\"author\",\"value\":\"Herbert\"}");

        Map<String, Object> dune = map(json("GET", "/rest/entries/" + profile + "/1", null));
        assertEquals("Dune", dune.get("name"));
        assertEquals("Herbert", map(list(dune.get("props")).get(0)).get("value"));
        // The key form profile-entryId, e.g. 5-1, loads the same entry as the two path segments.
        assertEquals(dune, map(json("GET", "/rest/entries/key/" + profile + "-1", null)));

        String byProfile = "{\"profileId\":" + profile + "}";
        // Both entries of the profile are found; the table with pageSize 1 answers one of them.
        assertEquals(2, list(json("POST", "/rest/entries/find", byProfile)).size());
        assertEquals(1, list(json("POST", "/rest/entries/table", "{\"profileId\":" + profile + ",\"pageSize\":1}")).size());
        // Entries are deleted by a JSON key in the body, not by the path.
        assertEquals(1, json("DELETE", "/rest/entries", "{\"profileId\":" + profile + ",\"entryId\":1}"));
        assertEquals(404, app.get("/rest/entries/key/" + profile + "-1").status);
    }

    @Test
    public void propsTableTypeInfosEditAndDelete() throws Exception {
        long profile = newProfile("Props");
        json("PUT", "/rest/entries", "{\"profileId\":" + profile + ",\"name\":\"Dune\"}");
        // The answer is the stored prop with its id; it is kept, changed and sent back as a whole
        // to update it.
        Map<String, Object> prop = map(json("PUT", "/rest/props",
                "{\"profileId\":" + profile + ",\"entryId\":1,\"type\":\"number\",\"name\":\"pages\",\"value\":\"412\"}"));
        String byProfile = "{\"profileId\":" + profile + "}";
        assertEquals("412", map(list(json("POST", "/rest/props/table", byProfile)).get(0)).get("value"));
        // Type infos are named in the asked language: for de the type number is called Zahl.
        Map<String, Object> info = map(list(json("POST", "/rest/props/info", "{\"profileId\":" + profile + ",\"lang\":\"de\"}")).get(0));
        assertEquals("Zahl", info.get("name"));

        prop.put("value", "420");
        json("PUT", "/rest/props", JSON.writeValueAsString(prop));
        assertEquals("420", map(list(json("POST", "/rest/props/table", byProfile)).get(0)).get("value"));
        assertEquals(1, json("DELETE", "/rest/props", "{\"id\":" + prop.get("id") + "}"));
        // After the delete, the profile has no props left.
        assertEquals(0, list(json("POST", "/rest/props/table", byProfile)).size());
    }

    @Test
    public void layoutsAndEntryViews() throws Exception {
        long profile = newProfile("Layouts");
        json("PUT", "/rest/entries", "{\"profileId\":" + profile + ",\"name\":\"Dune\"}");
        json("PUT", "/rest/props", "{\"profileId\":" + profile + ",\"entryId\":1,\"type\":\"text\",\"name\":\"author\",\"value\":\"Herbert\"}");
        // The layout PUT answers the bare id, which is put straight into paths and filters; year
        // is placed first, author second.
        Object layoutId = json("PUT", "/rest/layouts", "{\"profileId\":" + profile
                + ",\"name\":\"Short\",\"propLayouts\":[{\"propName\":\"year\",\"position\":1},{\"propName\":\"author\",\"position\":2}]}");

        Map<String, Object> layout = map(json("GET", "/rest/layouts/" + layoutId, null));
        assertEquals("Short", layout.get("name"));
        assertEquals(2, list(layout.get("propLayouts")).size());
        String byLayout = "{\"layoutId\":" + layoutId + "}";
        assertEquals(1, list(json("POST", "/rest/layouts/table", byLayout)).size());
        // The layout's props come back ordered by position, so year is first.
        assertEquals("year", map(list(json("POST", "/rest/layouts/props", byLayout)).get(0)).get("propName"));

        Map<String, Object> view = map(list(json("POST", "/rest/entries/view",
                "{\"profileId\":" + profile + ",\"layoutId\":" + layoutId + "}")).get(0));
        assertEquals("Dune", view.get("name"));
        // Values follow the layout order; the entry has no year prop, so the first value is null
        // and the second is the author.
        assertEquals(java.util.Arrays.asList(null, "Herbert"), view.get("values"));

        assertEquals(1, json("DELETE", "/rest/layouts", byLayout));
        assertEquals(404, app.get("/rest/layouts/" + layoutId).status);
    }

    @Test
    public void profilesAsXml() throws Exception {
        String xml = "application/xml";
        // The arguments after the login are header name and value pairs.
        Answer stored = app.call("PUT", "/rest/profiles", "<profile><name>Maps</name><desc>Paper</desc></profile>", null,
                "Content-Type", xml, "Accept", xml);
        assertEquals(stored.toString(), 200, stored.status);
        // (?s) lets . match line breaks, so the digits inside <id> are found anywhere in the XML
        // body.
        String id = stored.body.replaceAll("(?s).*<id>(\\d+)</id>.*", "$1");
        Answer loaded = app.call("GET", "/rest/profiles/" + id, null, null, "Accept", xml);
        assertEquals(xml, loaded.header("Content-Type"));
        assertTrue(loaded.body, loaded.body.contains("<name>Maps</name>") && loaded.body.contains("<desc>Paper</desc>"));
        String all = app.call("GET", "/rest/profiles", null, null, "Accept", xml).body;
        // The list of profiles is written as a profiles element holding profile elements.
        assertTrue(all, all.contains("<profiles><profile>") && all.contains("<name>Maps</name>"));
        String page = app.call("POST", "/rest/profiles/table", "<profileFilter><pageSize>1</pageSize></profileFilter>", null,
                "Content-Type", xml, "Accept", xml).body;
        // Splitting on <profile> gives two parts only when exactly one profile element is present,
        // e.g. <profiles><profile>...</profile></profiles> gives <profiles> and the rest.
        assertTrue(page, page.contains("<profiles><profile>") && page.split("<profile>").length == 2);
    }

    @Test
    public void moduleInfoFromTheSettings() throws Exception {
        // The module's name and short name come from its settings.
        Map<String, Object> info = map(json("GET", "/rest/mod", null));
        assertEquals("Unicat", info.get("name"));
        assertEquals("unicat", info.get("shortName"));
    }

    @Test
    public void callerNeedsTheLogin() throws Exception {
        // Without a login the caller is refused with 401.
        assertEquals(401, app.get("/rest/security").status);
        // A CORS preflight is answered with 200 and any origin allowed, even without a login.
        Answer preflight = app.call("OPTIONS", "/rest/security", null, null, "Origin", "http://example.org");
        assertEquals(200, preflight.status);
        assertEquals("*", preflight.header("Access-Control-Allow-Origin"));
        // The fourth argument carries the login of user 1001.
        Answer answer = app.call("GET", "/rest/security", null, "1001:unicat1001");
        assertEquals(200, answer.status);
        Map<String, Object> caller = map(JSON.readValue(answer.body, Object.class));
        // The caller's id is a number, while its name is that id as text.
        assertEquals(1001, caller.get("userId"));
        assertEquals("1001", caller.get("name"));
    }

    @Test
    public void errorsBecomeHttpAnswers() throws Exception {
        // A missing profile answers 404 with a JSON body holding the same status and the error's
        // message.
        Answer missing = app.get("/rest/profiles/987654");
        assertEquals(404, missing.status);
        assertEquals(404, map(JSON.readValue(missing.body, Object.class)).get("status"));
        assertTrue(missing.body.contains("Profile not found"));

        assertEquals(404, app.get("/rest/no/such/path").status);
        // A profile without a name cannot be stored, and the answer is 500.
        Answer broken = app.call("PUT", "/rest/profiles", "{\"desc\":\"no name\"}", null);
        assertEquals(500, broken.status);
    }
}
