package inc.chaos.front.jsp.comp;

import inc.chaos.front.component.DynComp;

/**
 * Dynamic component for JSP tags. The id may be null when the tag creates it.
 */
public class JspDynComp extends DynComp implements JspComp {
    /**
     * Do not use, only for beans
     */
    public JspDynComp() {
    }

    public JspDynComp(String id) {
        super(id);
    }
}
