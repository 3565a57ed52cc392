/*
 * Base for servlet context listeners that set up component renderers when a web application
 * starts. Subclasses must supply contextInitialized. They fetch or create the application-wide
 * CompRenderFactory and register renderer classes into it one at a time. They also collect a
 * startup report in the StringBuilder that createLogBuffer begins.
 */
package inc.chaos.front.jsp;

import inc.chaos.front.renderer.CompRenderFactory;
import inc.chaos.front.renderer.CompRenderer;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public abstract class JspRenderListener implements ServletContextListener {
    protected StringBuilder createLogBuffer(ServletContext context) {
        StringBuilder buffer = new StringBuilder("-------------------------------- [front:taglib]");
        buffer.append("\n\t").append("Initialising TagLib in context ").append(context.getServletContextName());
        return buffer;
    }

    @Override
    public void contextDestroyed(ServletContextEvent sce) {
    }

    protected void registerRenderer(
            CompRenderFactory factory,
            String rendererName,
            Class<? extends CompRenderer> templatePartRenderClass,
            StringBuilder buffer) {
        try {
            // The class needs a public no-argument constructor. Any failure here or in
            // registration goes into the report instead of being thrown, so one bad renderer does
            // not stop the others.
            factory.registerRenderer(rendererName, templatePartRenderClass.newInstance());
            // Pads or cuts the name to 20 characters, right-aligned, so the report lines up.
            buffer.append("\n\t").append(String.format("%20.20s = %s", rendererName, templatePartRenderClass.getSimpleName()));
        } catch (Exception e) {
            buffer.append("\n\t").append("ERROR initialising renderer ").append(rendererName).append(" : ").append(e.getMessage());
        }
    }

    protected CompRenderFactory findCompRenderFactory(ServletContext context) {
        CompRenderFactory factory = (CompRenderFactory) context.getAttribute(CompRenderFactory.KEY);
        // Creates and stores the factory on first use, so later calls and tag lookups under the
        // same key share one instance.
        if (factory == null) {
            factory = CompRenderFactory.newInstance();
            context.setAttribute(CompRenderFactory.KEY, factory);
        }
        return factory;
    }
}
