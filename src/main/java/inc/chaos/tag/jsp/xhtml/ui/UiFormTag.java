/*
 * Renders an HTML form around the tag's JSP body. The no-argument constructor uses the nested
 * Render and the other takes any renderer, and both start from the CSS class "filter-form". Render
 * writes the opening form tag with action, id, CSS and method attributes, then the evaluated body,
 * then the closing tag.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;

public class UiFormTag extends UiCompTag {
    private String action;
    private String method;

    public UiFormTag() {
        super(new Render());
        setCssClass("filter-form");
    }

    public UiFormTag(JspTagRender renderer) {
        super(renderer);
        setCssClass("filter-form");
    }

    /**
     * Serves as the untyped JspTagRender entry point and hands off to the typed overload below, so
     * subclasses can override that overload for UiFormTag only.
     */
    static class Render extends UiStyledTag.StyledRender
            implements JspTagRender {

        @Override
        public void doRender(JspTag ref, JspContext ctx) throws JspException, IOException {
            // The cast throws ClassCastException if this renderer is attached to a tag that is not
            // a UiFormTag.
            UiFormTag tag = (UiFormTag) ref;
            doRender(tag, ctx);
        }

        protected void doRender(UiFormTag tag, JspContext ctx) throws IOException, JspException {
            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter out = pcu.getHtmlWriter();
            out.print("<form ");
            out.atribOpt("action", tag.getAction());
            // findTagId puts the namespace in front of the tag id when both exist. For example, ns
            // "main-" and tagId "f1" give id "main-f1". The layout tags use the unprefixed
            // getTagId instead.
            out.atribOpt("id", tag.findTagId());
            super.doCss(tag, ctx, out);
            out.atribOpt("method", tag.getMethod());
            out.print(" >");
            // A form with no body still writes a matching close tag.
            if (tag.getJspBody() != null) {
                // The body goes to the output of the context util's writer rather than through the
                // HtmlWriter.
                tag.getJspBody().invoke(pcu.getWriter().getOutput());
            }
            out.print("</form>");
        }
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
