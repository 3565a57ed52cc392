/*
 * Runs a servlet inside the test web application that uses the request and session map wrappers on
 * a real request. The same servlet reads the parameters and builds the request caller, printing
 * all results as one line separated by "|". The test compares that line with one fixed expected
 * answer.
 */
package inc.chaos.front.web;

import static org.junit.Assert.assertEquals;

import inc.chaos.front.web.ctrl.HttpServletRequestCaller;
import inc.chaos.front.web.ctrl.HttpServletRequestParas;
import inc.chaos.test.TestWebApp;
import inc.chaos.web.wrapper.HttpSessionMap;
import inc.chaos.web.wrapper.ServletRequestAttributeMap;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ServletScopesTest {

    /** Writes what the scope maps, the paras and the caller see of its request. */
    public static class ScopesServlet extends HttpServlet {
        @Override
        protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            Map<String, Object> request = new ServletRequestAttributeMap(req);
            // The attribute count before the put, so the difference shows how many attributes the
            // put added through the map.
            int attributes = request.size();
            request.put("a", "1");
            int added = request.size() - attributes;
            Map<Object, Object> session = new HttpSessionMap(req.getSession());
            // The session has just been created for this request, so it is expected to be empty.
            boolean wasEmpty = session.isEmpty();
            // The login is stored as a String array under chain.auth.login, and put returns the
            // previous value, null here.
            Object previous = session.put("chain.auth.login", new String[] {req.getParameter("login")});
            // The paras and the caller are built after the session entry is stored.
            HttpServletRequestParas paras = new HttpServletRequestParas(req);
            // getLong gives the first n value, 5, while getStringList gives both values, [5, 6].
            resp.getWriter().print(req.getAttribute("a") + "|" + request.containsKey("a") + "|"
                    + session.containsKey("chain.auth.login") + "|" + paras.getLong("n", null) + "|"
                    + paras.getStringList("n") + "|" + new HttpServletRequestCaller(req) + "|"
                    + added + "|" + wasEmpty + "|" + session.size() + "|" + previous);
            // Both entries are removed after printing, so the session and request are left with
            // none of them.
            session.remove("chain.auth.login");
            request.remove("a");
        }
    }

    @Test
    public void scopesParasAndCallerOverARealRequest() throws Exception {
        try (TestWebApp app = TestWebApp.start(
                context -> context.addServlet(ScopesServlet.class, "/test/scopes"))) {
            // The fields read as follows: the attribute via the request, presence in both maps,
            // first n, all n, the caller's text with ann, 1 attribute added, session empty before,
            // 1 session entry, and the null previous value.
            assertEquals("1|true|true|5|[5, 6]|HttpServletRequestCaller{null,ann}|1|true|1|null",
                    app.get("/test/scopes?n=5&n=6&login=ann").body);
        }
    }
}
