/*
 * Tag for a view that names a template page and renders through the view renderer.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.renderer.CompRenderer;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

public class ViewTag
        extends ViewBaseTag {

    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        super.setProperties(component);
        DynComp comp = (DynComp) component;
        comp.setBody(getJspBody());
    }

    protected CompRenderer<JspContext> getRenderer(JspContext context) {
        return findRenderer(context, ViewCompCode.COMP_VIEW);
    }
    
    /**
     * The template path that ViewRender includes after the view body has run.
     */
    public String getTemplate() {
        return (String) getAtrib(ViewCompCode.ATRIB_TEMPLATE);
    }


    public void setTemplate(String template) {
        setAtrib(ViewCompCode.ATRIB_TEMPLATE, template);
    }
}
