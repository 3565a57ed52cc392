/*
 * Tag for one view element. It links the element to its enclosing view so ViewElementRender can
 * store the element's value there.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.jsp.tag.SimpleDynAtribs;
import inc.chaos.front.jsp.tag.SimpleValueTag;
import inc.chaos.front.renderer.CompRenderer;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;

public class ViewElementTag
        extends SimpleValueTag
        implements DynamicAttributes {

    private SimpleDynAtribs dynAtribs = new SimpleDynAtribs();


    public ViewElementTag() {
        super();
    }


    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        super.setProperties(component);

        DynComp comp = (DynComp) component;
        // The body is kept so the renderer can render it to a value when no value attribute is
        // given.
        comp.setBody(getJspBody());
        // The element must sit inside a ViewTag. That tag's component is the one ViewRender later
        // publishes to the template.
        ViewBaseTag view = (ViewBaseTag) getAncestor(ViewTag.class);
        comp.setAtrib(ViewCompCode.ATRIB_VIEW, view.getCompInstance());
    }

    protected CompRenderer<JspContext> getRenderer(JspContext context) {
        return findRenderer(context, ViewCompCode.COMP_VIEW_ELEMENT);
    }


    // ------------------------------------------------------- Setter/Getters

    public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
        dynAtribs.setDynamicAttribute(uri, localName, value);
    }


    /**
     * An unset direct attribute reads as true.
     */
    public boolean isDirect() {
        Boolean direct = (Boolean) getAtrib("direct");
        return direct == null || direct;
    }


    public void setDirect(boolean direct) {
        setAtrib("direct", direct);
    }


    public String getName() {
        return (String) getAtrib("name");
    }


    public void setName(String name) {
        setAtrib("name", name);
    }
}
