/*
 * Renders a template body with its variables exposed as a request attribute named after the
 * template.
 */
package inc.chaos.tag.view.render;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.jsp.render.JspRenderDynamic;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;
import java.util.Map;

import javax.servlet.jsp.JspContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateRender extends JspRenderDynamic {

    private static final Logger log = LoggerFactory.getLogger(TemplateRender.class);

    
    /**
     * The view's dynamic attributes are merged over the template's own, so the view wins on shared
     * keys. "name" is set to the view's name, or to the template's name when there is no view. The
     * map is published only while the body runs.
     */
    @Override
    protected void renderCompTyped(DynComp comp, JspContext jspContext) throws IOException {
        String name = comp.getName();
        DynComp view = comp.getDyn(ViewCompCode.ATRIB_VIEW);

        if (log.isTraceEnabled()) {
            log.trace(String.format("Rendering template %s using view %s ", name, view));
        }

        Map<String, Object> dynamicAtribs = comp.getDynAtribs();
        if (view != null) {
            dynamicAtribs.putAll(view.getDynAtribs());
            dynamicAtribs.put("name", view.getName());
        } else {
            dynamicAtribs.put("name", name);
        }
        setRequestAtrib(comp.getName(), dynamicAtribs, jspContext);
        invokeBody(comp, jspContext);
        removeRequestAtrib(comp.getName(), jspContext);
    }

}
