/*
 * Receives component attributes by name, one at a time or from a map.
 */
package inc.chaos.front.component;

import java.util.Map;

/**
 * Takes attributes by name.
 */
public interface DynAtribs {

    void setAtrib(String name, Object value);

    void setAtribs(Map<String, Object> atribs);

}
