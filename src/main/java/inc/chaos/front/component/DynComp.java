package inc.chaos.front.component;

import java.util.HashMap;
import java.util.Map;

/**
 * Component that keeps all its state as named attributes. Tags create it with a null id and store
 * the name as the attribute "name"; the undeclared attributes of a tag lie under "dynamic".
 */
public class DynComp implements FrontComp, DynAtribs {

    private final String id;
    private final Map<String, Object> atribs = new HashMap<>();
    private Object body;

    public DynComp() {
        this(null);
    }

    public DynComp(String id) {
        this.id = id;
    }

    @Override
    public void setRendered(Boolean rendered) {
        setAtrib("rendered", rendered);
    }

    @Override
    public void setAtrib(String name, Object value) {
        atribs.put(name, value);
    }

    @Override
    public void setAtribs(Map<String, Object> atribs) {
        this.atribs.putAll(atribs);
    }

    public Object getAtrib(String name) {
        return atribs.get(name);
    }

    /**
     * The attribute when it is of the asked type, else null.
     */
    public Object getAtribValue(String name, Class<?> valueCls) {
        Object value = getAtrib(name);
        return valueCls.isInstance(value) ? value : null;
    }

    /**
     * An attribute that holds another component, such as the view of an element.
     */
    public DynComp getDyn(String name) {
        return (DynComp) getAtrib(name);
    }

    /**
     * The undeclared attributes of the tag, a live map that is created when there is none.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getDynAtribs() {
        Map<String, Object> dynamic = (Map<String, Object>) getAtrib("dynamic");
        if (dynamic == null) {
            dynamic = new HashMap<>();
            setAtrib("dynamic", dynamic);
        }
        return dynamic;
    }

    public String getName() {
        return (String) getAtrib("name");
    }

    public Object getValue() {
        return getAtrib("value");
    }

    /**
     * The body of the tag that made the component (a JspFragment).
     */
    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id:" + id + ", name:" + getName() + "}";
    }
}
