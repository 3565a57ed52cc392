/*
 * Typed renderer base whose final entry points accept any FrontComp, cast it to C and pass it to
 * protected typed hooks that subclasses override. The start and end hooks default to the base
 * class behaviour; the whole-component hook does nothing.
 */
package inc.chaos.front.jsp.render;

import inc.chaos.front.component.FrontComp;

import java.io.IOException;

import javax.servlet.jsp.JspContext;

public class JspRenderGeneric<C extends FrontComp> extends JspRenderBase {

    @SuppressWarnings("unchecked")
    public final int renderTagStart(FrontComp comp, JspContext jspContext) throws IOException {
        // The cast is unchecked, so a component of the wrong type fails only when an overriding
        // typed hook receives it.
        return renderCompStartTyped((C) comp, jspContext);
    }

    @SuppressWarnings("unchecked")
    public final int renderTagEnd(FrontComp comp, JspContext jspContext) throws IOException {
        return renderCompEndTyped((C) comp, jspContext);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void renderComp(FrontComp comp, JspContext jspContext) throws IOException {
        renderCompTyped((C) comp, jspContext);
    }

    protected int renderCompStartTyped(C comp, JspContext jspContext) throws IOException {
        return super.renderCompStart(comp, jspContext);

    }

    protected int renderCompEndTyped(C comp, JspContext jspContext) throws IOException {
        return super.renderCompEnd(comp, jspContext);
    }

    protected void renderCompTyped(C comp, JspContext jspContext) throws IOException {

    }
}
