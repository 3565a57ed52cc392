/*
 * Collects a tag's dynamic attributes into a map keyed by local name.
 */
package inc.chaos.front.jsp.tag;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;

public class SimpleDynAtribs implements DynamicAttributes {
    private Map<String, Object> atribs = new HashMap<>();

    @Override
    public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
        // The namespace uri is ignored, so the same local name from two namespaces is overwritten
        // and the last value wins.
        atribs.put(localName, value);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "{atribs:" + atribs.size() + "}";
    }

    public Map<String, Object> getAtribs() {
        return atribs;
    }
}
