/*
 * Starts a test web application whose listener registers renderers by class, as a tag library
 * would. The listener registers one renderer that works and one that cannot be created. It then
 * stores its log text as a context attribute. The test reads the renderer factory and that log
 * from the servlet context after startup.
 */
package inc.chaos.front.component;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import inc.chaos.front.jsp.JspRenderListener;
import inc.chaos.front.jsp.render.JspRenderGeneric;
import inc.chaos.front.renderer.CompRenderFactory;
import inc.chaos.test.TestWebApp;

import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletContextEvent;

import org.junit.Test;

public class DynCompTest {

    /** A listener as the tag libraries write them. */
    public static class Listener extends JspRenderListener {
        @Override
        public void contextInitialized(ServletContextEvent event) {
            // The log buffer is created first so both registrations below append to it.
            StringBuilder buffer = createLogBuffer(event.getServletContext());
            CompRenderFactory factory = findCompRenderFactory(event.getServletContext());
            // Renderers are keyed by tag name and given as a class, not an instance, so the
            // factory builds them itself.
            registerRenderer(factory, "test:generic", JspRenderGeneric.class, buffer);
            registerRenderer(factory, "test:broken", BrokenRender.class, buffer);
            // The log is copied into the context only after both registrations, so it already
            // holds the broken renderer's error.
            event.getServletContext().setAttribute("log", buffer.toString());
        }
    }

    /**
     * Only a private constructor is declared. The test expects registering this class to leave no
     * renderer and to log an error, not throw one.
     */
    public static class BrokenRender extends JspRenderGeneric<DynComp> {
        private BrokenRender() {
        }
    }

    @Test
    public void listenerRegistersRenderersInTheContextFactory() throws Exception {
        AtomicReference<javax.servlet.ServletContext> servletContext = new AtomicReference<>();
        // The start callback captures the servlet context, so attributes can be read once the app
        // runs.
        try (TestWebApp app = TestWebApp.start(context -> {
            context.addEventListener(new Listener());
            servletContext.set(context.getServletContext());
        })) {
            // The listener's factory is stored in the context under CompRenderFactory.KEY.
            CompRenderFactory factory = (CompRenderFactory) servletContext.get().getAttribute(CompRenderFactory.KEY);
            assertTrue(factory.getRenderer("test:generic") instanceof JspRenderGeneric);
            // The failed registration leaves no entry, so the lookup gives null.
            assertNull(factory.getRenderer("test:broken"));
            assertTrue(factory.toString().contains("test:generic = JspRenderGeneric"));
            assertTrue(((String) servletContext.get().getAttribute("log")).contains("ERROR initialising renderer test:broken"));
        }
    }
}
