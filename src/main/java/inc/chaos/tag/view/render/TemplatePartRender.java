/*
 * Renders one template part. It picks the part's value from the view, the part or the template,
 * then prints, loops over, scopes or invokes that value according to the part mode. A part with no
 * value and no view renders its own body as default content.
 */
package inc.chaos.tag.view.render;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.jsp.render.JspRenderDynamic;
import inc.chaos.tag.view.comp.PartMode;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplatePartRender extends JspRenderDynamic {

    private static final Logger log = LoggerFactory.getLogger(TemplatePartRender.class);

    
    @Override
    protected void renderCompTyped(DynComp comp, JspContext jspContext) throws IOException {
        String name = comp.getName();
        DynComp template = comp.getDyn(ViewCompCode.ATRIB_TEMPLATE);
        // The template must have been set on the part, as TemplatePartTag does, since getDyn is
        // called on it at once.
        DynComp view = template.getDyn(ViewCompCode.ATRIB_VIEW);
        PartMode mode = (PartMode) comp.getAtrib("mode");
        Object value = getLayoutValue(name, comp, template, view);

        if (value != null) {
            // A missing mode behaves like buffer and prints the value's string form.
            if (mode == null || mode == PartMode.buffer) {
                jspContext.getOut().print(value);
            } else if (mode == PartMode.list) {
                List<?> list = (List<?>) value;
                // Each element replaces the page attribute under the part name before the body
                // runs, so an empty list renders nothing. The attribute is removed afterwards so
                // later content does not see it.
                for (Object o : list) {
                    jspContext.setAttribute(name, o);
                    invokeBody(comp, jspContext);
                }
                jspContext.removeAttribute(name);
            } else if (mode == PartMode.object || mode == PartMode.map) {
                jspContext.setAttribute(name, value);
                invokeBody(comp, jspContext);
                jspContext.removeAttribute(name);
            } else if (mode == PartMode.fragment) {
                // In fragment mode the value must be a JspFragment.
                JspFragment frag = (JspFragment) value;
                try {
                    frag.invoke(jspContext.getOut());
                } catch (JspException e) {
                    // renderCompTyped may only throw IOException, so the JspException's message is
                    // carried in one.
                    throw new IOException("Error rendering typed comp: " + e.getMessage());
                }
            }
        } else if (view == null) {
            invokeBody(comp, jspContext);
        }

        if (log.isTraceEnabled()) {
            log.trace(String.format("Rendered part %s for template %s in mode %s ", name, template.getName(), mode));
        }
    }


    /**
     * The view wins over the part, and the part wins over the template. For example, a view title
     * "A" and a template title "B" resolve to "A".
     */
    protected Object getLayoutValue(String name, DynComp comp, DynComp template, DynComp view) {
        Object value = null;

        if (view != null) {
            value = view.getAtrib(name);
        }

        if (value == null) {
            value = comp.getAtrib(name);
        }

        if (value == null) {
            value = template.getAtrib(name);
        }

        return value;
    }

}
