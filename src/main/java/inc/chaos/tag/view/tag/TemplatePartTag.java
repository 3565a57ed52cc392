/*
 * Tag for a part inside a template. It records its body, attributes and enclosing template on a
 * component for TemplatePartRender.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.component.DynComp;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.jsp.tag.SimpleDynAtribs;
import inc.chaos.front.jsp.tag.SimpleDynTag;
import inc.chaos.front.renderer.CompRenderer;
import inc.chaos.tag.view.comp.PartMode;
import inc.chaos.tag.view.comp.ViewCompCode;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;

public class TemplatePartTag
        extends SimpleDynTag
        implements DynamicAttributes {

    private SimpleDynAtribs dynAtribs = new SimpleDynAtribs();


    public TemplatePartTag() {
        super();
    }


    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        super.setProperties(component);
        DynComp comp = (DynComp) component;
        // The body is kept so the renderer can run it for each list element, for object or map
        // scoping, or as default content.
        comp.setBody(getJspBody());

        // The part must sit inside a TemplateTag. That tag's component becomes the template whose
        // attributes and view the renderer searches.
        ViewBaseTag view = (ViewBaseTag) getAncestor(TemplateTag.class);
        comp.setAtrib(ViewCompCode.ATRIB_TEMPLATE, view.getCompInstance());
    }


    protected CompRenderer<JspContext> getRenderer(JspContext context) {
        return findRenderer(context, ViewCompCode.COMP_TEMPLATE_PART);
    }


    // ------------------------------------------------------- Setter/Getters

    public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
        dynAtribs.setDynamicAttribute(uri, localName, value);
    }


    /**
     * An unset required attribute reads as true.
     */
    public boolean getRequired() {
        Boolean direct = (Boolean) getAtrib("required");
        return direct == null || direct;
    }


    public void setRequired(boolean direct) {
        setAtrib("required", direct);
    }


    public String getName() {
        return (String) getAtrib("name");
    }


    public void setName(String name) {
        setAtrib("name", name);
    }


    public String getType() {
        return (String) getAtrib("type");
    }


    public void setType(String type) {
        setAtrib("type", type);
    }


    public String getMode() {
        PartMode mode = (PartMode) getAtrib("mode");
        if (mode != null) {
            return mode.name();
        }
        return null;
    }


    /**
     * The string is converted to a PartMode because TemplatePartRender casts the stored value to
     * PartMode. A name that matches no constant exactly throws IllegalArgumentException.
     */
    public void setMode(String type) {
        setAtrib("mode", PartMode.valueOf(type));
    }
}
