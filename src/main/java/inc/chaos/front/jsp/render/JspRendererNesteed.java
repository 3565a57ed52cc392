/*
 * Joins the JSP renderer contract with the nested-render contract for JspContext; it adds no
 * members.
 */
package inc.chaos.front.jsp.render;

import inc.chaos.front.renderer.CompRenderNested;

import javax.servlet.jsp.JspContext;

public interface JspRendererNesteed extends CompRenderNested<JspContext>, JspRenderer {

}
