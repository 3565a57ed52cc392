/*
 * Stores a view element's value on its enclosing view component and writes nothing to the page.
 */
package inc.chaos.tag.view.render;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.jsp.render.JspRenderDynamic;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.tagext.JspFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewElementRender extends JspRenderDynamic {

    private static final Logger log = LoggerFactory.getLogger(ViewElementRender.class);


    @Override
    protected void renderCompTyped(DynComp comp, JspContext jspContext) throws IOException {
        Object value = comp.getValue();

        // Without a value attribute, the body is rendered by writeFragment and its result is
        // stored instead.
        if (value == null) {
            JspFragment body = (JspFragment) comp.getBody();
            if (body != null) {
                value = writeFragment(body);
            }
        }

        String name = comp.getName();
        // The view component comes from ViewElementTag. TemplatePartRender reads its attributes
        // first when resolving a part.
        DynComp viewComp = comp.getDyn(ViewCompCode.ATRIB_VIEW);
        viewComp.setAtrib(name, value);

        if (log.isTraceEnabled()) {
            log.trace(String.format("Rendered element %s of view %s ", name, viewComp.getName()));
        }
    }

}
