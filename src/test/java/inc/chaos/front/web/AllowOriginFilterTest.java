/*
 * Starts the test web application and checks the cross-origin headers on its /rest paths. With the
 * default setup any origin is allowed and credentials are not. An override descriptor that names
 * one origin allows credentials for it.
 */
package inc.chaos.front.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import inc.chaos.test.TestWebApp;
import inc.chaos.test.TestWebApp.Answer;

import org.junit.Test;

public class AllowOriginFilterTest {

    @Test
    public void anyOriginAnswersOptionsAndMarksOtherAnswers() throws Exception {
        try (TestWebApp app = TestWebApp.start()) {
            // A preflight OPTIONS request is answered with status 200 and the CORS headers.
            Answer options = app.call("OPTIONS", "/rest/x", null, null);
            assertEquals(200, options.status);
            assertEquals("*", options.header("Access-Control-Allow-Origin"));
            assertEquals("3600", options.header("Access-Control-Max-Age"));
            assertTrue(options.header("Access-Control-Allow-Methods").contains("DELETE"));
            // With the wildcard origin, no credentials header is sent.
            assertNull(options.header("Access-Control-Allow-Credentials"));

            Answer get = app.get("/rest/x");
            assertEquals("*", get.header("Access-Control-Allow-Origin"));
            // The root path lies outside /rest and gets no CORS header.
            assertNull(app.get("/").header("Access-Control-Allow-Origin"));
        }
    }

    @Test
    public void namedOriginAllowsCredentials() throws Exception {
        try (TestWebApp app = TestWebApp.start(
                context -> context.setOverrideDescriptor(TestWebApp.testFile("webapp/cors-origin.xml")))) {
            Answer options = app.call("OPTIONS", "/rest/x", null, null);
            assertEquals("http://example.org", options.header("Access-Control-Allow-Origin"));
            // Credentials are allowed only in this named-origin setup.
            assertEquals("true", options.header("Access-Control-Allow-Credentials"));
        }
    }
}
