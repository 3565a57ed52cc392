/*
 * Tag for a template page, linking it to the view that included it.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.renderer.CompRenderer;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class TemplateTag
        extends ViewBaseTag {

    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        super.setProperties(component);
        DynComp comp = (DynComp) component;
        comp.setBody(getJspBody());

        // ViewRender stores the view in request scope before including the template. It is copied
        // only when present, so a template opened directly renders its parts' default bodies.
        Object view = getJspContext().getAttribute(ViewCompCode.KEY_VIEW, PageContext.REQUEST_SCOPE);
        if (view != null) {
            comp.setAtrib(ViewCompCode.ATRIB_VIEW, view);
        }
    }

    protected CompRenderer<JspContext> getRenderer(JspContext context) {
        return findRenderer(context, ViewCompCode.COMP_TEMPLATE);
    }

}
