/*
 * Simple tag that keeps arbitrary named attributes in its own map and hands them to a JspDynComp
 * when the component is built. The setters add or remove entries. setProperties first runs the
 * base handling of rendered and binding and then gives the map to the component.
 */
package inc.chaos.front.jsp.tag;

import inc.chaos.front.component.DynAtribs;
import inc.chaos.front.component.FrontComp;
import inc.chaos.front.jsp.comp.JspDynComp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SimpleDynTag extends SimpleTagBase {
    private static final Logger log    = LoggerFactory.getLogger(SimpleDynTag.class);
    private Map<String, Object> atribs = new HashMap<>();

    /**
     * @param context
     * @param id
     *            -> can be null
     * @see inc.chaos.front.jsp.tag.SimpleTagBase#createComponent(javax.servlet.jsp.JspContext,
     *      java.lang.String)
     */
    @Override
    public FrontComp createComponent(JspContext context,String id) throws JspException {
        return new JspDynComp(id);
    }

    @Override
    public void setProperties(FrontComp component) throws JspException, IOException {
        super.setProperties(component);
        DynAtribs comp = (DynAtribs) component;
        setDynProps(comp);
    }

    protected void setDynProps(DynAtribs comp) {
        // Passes this tag's map object itself; no copy is made here.
        comp.setAtribs(atribs);
    }

    public void setAtrib(String key, Object value) {
        // A null value removes the key, so the map never holds null values; e.g. setAtrib("title",
        // null) drops any earlier title.
        if (value != null) {
            atribs.put(key, value);
        } else {
            atribs.remove(key);
        }
    }

    public Object getAtrib(String key) {
        return atribs.get(key);
    }
}
