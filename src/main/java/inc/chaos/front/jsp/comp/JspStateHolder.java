/*
 * JSP-side state holder type; it only extends FrontStateHolder and adds no members.
 */
package inc.chaos.front.jsp.comp;

import inc.chaos.front.component.FrontStateHolder;

public interface JspStateHolder extends FrontStateHolder {
}
