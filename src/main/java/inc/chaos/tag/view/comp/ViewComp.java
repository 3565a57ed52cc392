/*
 * A JspDynComp subclass that adds no state or behaviour.
 */
package inc.chaos.tag.view.comp;

import inc.chaos.front.jsp.comp.JspDynComp;

public class ViewComp extends JspDynComp {
    
}
