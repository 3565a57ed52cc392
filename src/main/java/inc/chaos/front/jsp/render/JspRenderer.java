/*
 * Renderer contract fixed to JspContext as its output context; it adds no members.
 */
package inc.chaos.front.jsp.render;

import inc.chaos.front.renderer.CompRenderer;

import javax.servlet.jsp.JspContext;

public interface JspRenderer extends CompRenderer<JspContext> {

}
