/*
 * Marker type joining the front component and JSP state-holder contracts; it adds no members.
 */
package inc.chaos.front.jsp.comp;

import inc.chaos.front.component.FrontComp;

public interface JspComp extends FrontComp, JspStateHolder {
}
