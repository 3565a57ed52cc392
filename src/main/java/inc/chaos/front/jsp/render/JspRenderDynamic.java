/*
 * Renderer base for DynComp components that adds a typed read of a named attribute.
 */
package inc.chaos.front.jsp.render;

import inc.chaos.front.component.DynComp;

public abstract class JspRenderDynamic extends JspRenderGeneric<DynComp> {
    @SuppressWarnings("unchecked")
    protected <V> V getAtribValue(DynComp comp, String name, Class<V> valueCls) {
        return (V) comp.getAtribValue(name, valueCls);
    }
}
