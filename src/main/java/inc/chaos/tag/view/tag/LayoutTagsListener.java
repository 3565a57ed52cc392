/*
 * At servlet context startup, maps the four layout renderer names from ViewCompCode to their
 * renderer classes in the shared CompRenderFactory. The tags' getRenderer lookups find these
 * classes by the same names.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.jsp.JspRenderListener;
import inc.chaos.front.renderer.CompRenderFactory;
import inc.chaos.tag.view.comp.ViewCompCode;
import inc.chaos.tag.view.render.TemplatePartRender;
import inc.chaos.tag.view.render.TemplateRender;
import inc.chaos.tag.view.render.ViewElementRender;
import inc.chaos.tag.view.render.ViewRender;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LayoutTagsListener extends JspRenderListener {

    private static final Logger log = LoggerFactory.getLogger(LayoutTagsListener.class);


    @Override
    public void contextInitialized(ServletContextEvent event) {
        ServletContext context = event.getServletContext();

        StringBuilder buffer = createLogBuffer(context);

        // The finally block writes the collected registration log even if a lookup or registration
        // throws, though only at trace level.
        try {
            CompRenderFactory factory = findCompRenderFactory(context);

            registerRenderer(factory, ViewCompCode.COMP_VIEW, ViewRender.class, buffer);
            registerRenderer(factory, ViewCompCode.COMP_VIEW_ELEMENT, ViewElementRender.class, buffer);
            registerRenderer(factory, ViewCompCode.COMP_TEMPLATE, TemplateRender.class, buffer);
            registerRenderer(factory, ViewCompCode.COMP_TEMPLATE_PART, TemplatePartRender.class, buffer);

            // The factory's context key and value are logged so a trace shows which instance
            // received the registrations.
            buffer.append("\n\t").append("AppContext['").append(CompRenderFactory.KEY).append("'] = ").append(factory);
        } finally {
            if (log.isTraceEnabled()) {
                log.trace(buffer.toString());
            }
        }
    }

}
