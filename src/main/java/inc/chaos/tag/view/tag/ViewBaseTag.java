/*
 * Common base for view and template tags: it gathers undeclared attributes and a name for the
 * component.
 */
package inc.chaos.tag.view.tag;

import inc.chaos.front.component.DynAtribs;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.jsp.tag.SimpleDynAtribs;
import inc.chaos.front.jsp.tag.SimpleDynTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;

public abstract class ViewBaseTag
        extends SimpleDynTag
        implements DynamicAttributes {

    private SimpleDynAtribs dynAtribs = new SimpleDynAtribs();


    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        // The gathered dynamic attributes are stored on the component under "dynamic" after the
        // superclass sets its own properties.
        super.setProperties(component);
        DynAtribs comp = (DynAtribs) component;
        comp.setAtrib("dynamic", dynAtribs.getAtribs());
    }

    
    /**
     * Each attribute not declared by the tag is forwarded here and collected.
     */
    public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
        dynAtribs.setDynamicAttribute(uri, localName, value);
    }


    public String getName() {
        return (String) getAtrib("name");
    }


    public void setName(String name) {
        setAtrib("name", name);
    }

}
