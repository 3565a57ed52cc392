/*
 * Renders a layout container as a table with a tbody. It writes the id, a border attribute and
 * CSS, then runs the body between the tbody tags. Rows that are direct children detect this tag
 * and skip their own table.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

public class UiLayoutTag extends UiCompTag {

    /**
     * This starts at 0, so a border="0" attribute appears unless the value is changed.
     */
    protected Integer border = 0;

    public UiLayoutTag() {
        super(createRender());
        setCssClass("ui-layout");
    }

    protected static JspTagRender createRender(){
        return new Render();
    }

    static class Render<T extends UiLayoutTag> extends UiStyledTag.StyledRender<T> implements JspTagRender<T> {

        @Override
        public void doRender(T tag, JspContext ctx)
                throws JspException, IOException {

            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter out = pcu.getHtmlWriter();

            out.print("<table");
            out.atribOpt("id", tag.getTagId());
            out.atribOpt("border", tag.border);
            doCss(tag, ctx, out);
            out.print(">");
            out.print("<tbody>");

            tag.doBody();

            out.print("</tbody>");
            out.print("</table>");
        }
    }
}
