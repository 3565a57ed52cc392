/*
 * Dynamic attribute holder that also records attribute names in the order they were set.
 */
package inc.chaos.front.jsp.tag;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;

public class OrderedDynAtribs extends SimpleDynAtribs {
    private List<String> names = new ArrayList<>();

    @Override
    public void setDynamicAttribute(String uri, String localName, Object value) throws JspException {
        super.setDynamicAttribute(uri, localName, value);
        // A name is appended on every call. A repeated name therefore appears twice in this list,
        // while the map keeps only its last value.
        names.add(localName);
    }

    @Override
    public String toString() {
        return "OrderedDynAtribs{" + names + '}';
    }

    public List<String> getNames() {
        return names;
    }
}
