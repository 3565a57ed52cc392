/*
 * Starts the web app once for the whole class, requests one JSP page for each tag family and
 * checks that the returned HTML holds fixed fragments of markup. The shared server is started in
 * start before any test runs and stopped in stop after all of them, so every test reuses it. The
 * page helper fails a test unless the status is 200, then returns the body. assertHas checks only
 * that each fragment is present, not its order or count, so tests that care about order or count
 * add their own assertions. Some tests send basic credentials through call to see output that
 * depends on the user's roles.
 */
package inc.chaos.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import inc.chaos.test.TestWebApp;
import inc.chaos.test.TestWebApp.Answer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each tag family on its page of the running web app (src/main/webapp and src/test/webapp). */
public class TagPagesTest {

    /**
     * Shared by every test of the class; set in start and closed in stop, so no test may close it
     * itself.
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
     * Fetches a page with GET and returns its body. The assertion message is Answer.toString, so a
     * wrong status shows the whole body the server sent.
     */
    private static String page(String path) throws Exception {
        Answer answer = app.get(path);
        assertEquals(answer.toString(), 200, answer.status);
        return answer.body;
    }

    /**
     * Each fragment is checked on its own with String.contains, so neither order nor repetition is
     * tested; the message prints the whole page to show what was rendered instead.
     */
    private static void assertHas(String html, String... parts) {
        for (String part : parts) {
            assertTrue("missing " + part + " in\n" + html, html.contains(part));
        }
    }

    @Test
    public void examplePage() throws Exception {
        assertHas(page("/"), "<title>Unicat</title>", "<td align=\"center\" valign=\"middle\">",
                "<tr class=\"even\"><td>2</td><td>JSP tag libraries</td></tr>", "<p>3 parts;", "<a href=\"rest/mod\">rest/mod</a>");
    }

    @Test
    public void pageHead() throws Exception {
        String html = page("/test/head.jsp");
        assertTrue(html, html.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
        assertHas(html, "<title>Head page</title>", "<link href=\"site.css\" rel=\"stylesheet\" type=\"text/css\"/>",
                "<script type=\"text/javascript\" src=\"lib.js\"></script>", "<link href=\"fav.ico\" rel=\"shortcut icon\"/>",
                "<link href=\"other.ico\" rel=\"shortcut icon\"/>", "<meta http-equiv=\"expires\" content=\"0\"/>",
                "<![CDATA[var x = 1;]]></script>", "<script src=\"app.js\" type=\"text/javascript\">");
    }

    @Test
    public void tableRowCenterLinkAndNewLine() throws Exception {
        assertHas(page("/test/html.jsp"),
                "<table id=\"t1\" class=\"grid\" width=\"50%\" cellpadding=\"2\" cellspacing=\"1\" border=\"0\"><tbody>",
                "<tr class=\"r\">cell</tr>", "</tbody></table>", "<table width=\"80%\" height=\"100%\"><tbody>",
                "<td align=\"center\" valign=\"middle\">", "<a href=\"/next\" class=\"go\" title=\"Next\">Go</a>\nend");
    }

    @Test
    public void dataTableWithHeaderRowsFooterAndPager() throws Exception {
        String html = page("/test/data.jsp");
        // The sort link carries the page's query parameters. With pageSize 10, the current page 2
        // shows as plain text in the pager-links cell, while page 1 (firstResult 0) and page 3
        // (firstResult 20 = 2 × 10) are links.
        assertHas(html, "<th colSpan=\"2\"><a href=\"data.jsp?sort=name&order=asc\">Name</a></th>",
                "<tr class=\"odd\"><td>Item 1</td><td>10</td></tr>", "<tr class=\"even\"><td>Item 2</td><td>20</td></tr>",
                "<td>3 items</td>", "<a href=\"data.jsp?sort=&pageSize=10&firstResult=0\">[1]</a>",
                "<td class=\"pager-links\">[2]</td>", "firstResult=20\">[3]</a>");
        // one tbody for the rows, one for the pager
        assertEquals(2, html.split("<tbody>", -1).length - 1);
    }

    @Test
    public void formFieldsOverABean() throws Exception {
        assertHas(page("/test/form.jsp?color=red"), "<input type=\"text\" name=\"name\" class=\"field\" value=\"Ann\" size=\"20\"/>",
                "<input type=\"text\" name=\"age\" value=\"\"/>", "<input type=\"text\" readonly=\"readonly\" name=\"qty7\" class=\"readonly\" value=\"\"/>",
                "<input type=\"text\" name=\"count7\" value=\"\"/>",
                "<select name=\"color\">", "<option value=\"\">none</option>", "<option selected=\"selected\" value=\"red\">asked</option>",
                "<option>red</option><option>green</option><option>blue</option>");
    }

    /**
     * Two requests to the same page with different parameters. The blue page must equal the red
     * one with every value="red" replaced, so nothing from the first request may carry over into
     * the second.
     */
    @Test
    public void eachRequestGetsItsOwnTagState() throws Exception {
        String red = page("/test/form.jsp?color=red");
        String blue = page("/test/form.jsp?color=blue");
        assertHas(blue, "<option selected=\"selected\" value=\"blue\">asked</option>");
        // Only the asked option carries a value attribute; the plain options print their text
        // without one, so the replace touches just that option.
        assertEquals(red.replace("value=\"red\"", "value=\"blue\""), blue);
    }

    @Test
    public void treeTextOverATree() throws Exception {
        // The root gets the clear pixel image, the inner leaf gets treeItem and the last leaf gets
        // treeItemLast; node image ids are numbered tree0 to tree2.
        assertHas(page("/test/tree.jsp"), "<img src=\"/images/treeClearPixel.gif\" id=\"treerNodeImage\" alt=\"\"/>",
                ">Root</a>", "<img src=\"/images/treeItem.gif\"", ">Leaf 1</a>", "<img src=\"/images/treeItemLast.gif\"", ">Leaf 2</a>",
                "id=\"tree0NodeImage\"", "id=\"tree1NodeImage\"", "id=\"tree2NodeImage\"");
        // The line image is checked with a direct request because none of the fragments asserted
        // above names it.
        assertEquals(200, app.get("/images/treeLine.gif").status);
    }

    @Test
    public void appletWithItsArguments() throws Exception {
        String html = page("/test/applet.jsp");
        assertHas(html, "<applet code=\"demo.Main\" codebase=\"/applets\" archive=\"demo.jar\" width=\"300\" height=\"200\"></applet>",
                "Invalid Applet demo.Other format => object");
    }

    @Test
    public void checkRolesWithAndWithoutTheRole() throws Exception {
        String anonymous = page("/test/security.jsp");
        assertFalse(anonymous.contains("[for users]"));
        // The auth string is "user:password", which call sends as a Basic header; that user must
        // hold the users role but not the admins role.
        String user = app.call("GET", "/test/security.jsp", null, "1001:unicat1001").body;
        assertHas(user, "[for users]", "[role: true]");
        assertFalse(user.contains("[for admins]"));
    }

    @Test
    public void viewElementTemplateAndPart() throws Exception {
        String html = page("/test/layout.jsp");
        assertHas(html, "<h1>Shelf: Welcome (start)</h1>", "<div>Hello <b>world</b></div>",
                "<p></p>", "<ul><li>Dune</li><li>Emma</li></ul>");
        // Checks that the rendered layout sits between the page's own "before" and "after" text.
        assertTrue(html, html.indexOf("before") < html.indexOf("<h1>") && html.indexOf("</ul>") < html.indexOf("after"));
        // Without a title the template leaves nothing between "Shelf:" and "(page)", hence the two
        // spaces, and the footer part falls back to its default body.
        assertHas(page("/test/template.jsp"), "<h1>Shelf:  (page)</h1>", "<p>default footer</p>");
    }

    @Test
    public void uiTags() throws Exception {
        String html = page("/test/ui.jsp");
        // The hidden block's body must not be written at all.
        assertFalse(html.contains("hidden block"));
        assertHas(html, "<div  id=\"main-b1\" class=\"ui-block\" style=\"color:red\">block of start</div>",
                "<td valign=\"top\" colspan=\"2\" nowrap=\"nowrap\" class=\"ui-layout-column\">right</td>",
                "<form  action=\"save\" class=\"filter-form\" method=\"post\" >", "<div class=\"ui-form-label\">Name</div>Ann",
                "<table cellspacing=\"1\" cellpadding=\"3\">", "<td class=\"ui-form-label\" nowrap=\"nowrap\">City</td>", "<input name=\"age\" value=\"31\"",
                "<td nowrap=\"nowrap\" class=\"filter-head\">zip</td>", "<div>Alone</div>by itself", "<td nowrap=\"nowrap\" class=\"filter-col\"><input name='city'/></td>",
                "ToDo: FieldUiTag{name=f}", "[android]");
    }

    @Test
    public void elFunctions() throws Exception {
        // Each line of functions.jsp starts with a label naming the function group. An anonymous
        // request gets false for both security checks.
        assertHas(page("/test/functions.jsp"), "value: 5/3 v dflt [t] [[1, 2, 3], [4, 5]]", "page: <a & b>",
                "msg: Save ???-nokey-??? ???-key-???", "mime: image/png true false", "log: done", "security: false false");
        // The same page requested as user 1002 must report true for both security checks.
        assertHas(app.call("GET", "/test/functions.jsp", null, "1002:unicat1002").body, "security: true true");
    }

    @Test
    public void frontMvcAndCtrlTags() throws Exception {
        String html = page("/test/front.jsp");
        assertHas(html, "call: 42.0", "load: 5", "ctrl model body");
        assertFalse(html.contains("never shown"));
    }

    @Test
    public void tagErrors() throws Exception {
        // errors.jsp keeps rendering after its tag errors and prints them inline; wrongtype.jsp
        // and nobean.jsp fail the whole request with 500, and call reads their body from the error
        // stream.
        String errors = page("/test/errors.jsp");
        assertHas(errors, "error: err_no_bean", "text: ???-nokey-???");
        // The failing paging tag must write neither its body nor a closing table.
        assertFalse(errors, errors.contains("never paged") || errors.contains("</table>"));
        Answer wrongType = app.get("/test/wrongtype.jsp");
        assertEquals(500, wrongType.status);
        assertHas(wrongType.body, "Wrong type java.lang.String, expected Object[], Collection");
        Answer noBean = app.get("/test/nobean.jsp");
        assertEquals(500, noBean.status);
        assertHas(noBean.body, "Bean nothing not found in Scope request");
    }
}
