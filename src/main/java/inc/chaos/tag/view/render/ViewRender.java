/*
 * Renders a view by collecting its elements and then including its template page.
 */
package inc.chaos.tag.view.render;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.jsp.render.JspRenderDynamic;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewRender extends JspRenderDynamic {

    private static final Logger log = LoggerFactory.getLogger(ViewRender.class);


    @Override
    protected void renderCompTyped(DynComp comp, JspContext jspContext) throws IOException {
        String viewName = comp.getName();
        String template = (String) comp.getAtribValue(ViewCompCode.ATRIB_TEMPLATE, String.class);

        if (log.isTraceEnabled()) {
            log.trace("----------------------------------------- [front:tag]\n\t Rendering view " + viewName + "\n\t template = " + template);
        }

        // The body must run first so each element tag can store its value on comp. The view is
        // then published under KEY_VIEW, where TemplateTag looks for it, and only after that is
        // the template included.
        invokeBody(comp, jspContext);
        if (log.isTraceEnabled()) {
            log.trace("Req[layout:view] = " + comp);
        }
        setRequestAtrib(ViewCompCode.KEY_VIEW, comp, jspContext);
        include(jspContext, template);
    }
}
