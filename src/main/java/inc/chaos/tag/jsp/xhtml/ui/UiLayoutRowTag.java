/*
 * Renders a layout row as a tr element. When the row's direct parent is a UiLayoutTag, it writes
 * only the row. Otherwise it wraps the row in its own table and tbody, so a row can stand alone.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;

public class UiLayoutRowTag extends UiCompTag {

    public UiLayoutRowTag() {
        super(createRender());
        setCssClass("ui-layout-row");
    }

    protected static JspTagRender createRender() {
        return new Render();
    }

    static class Render<T extends UiLayoutRowTag> extends UiStyledTag.StyledRender<T> implements JspTagRender<T> {

        @Override
        public void doRender(T tag, JspContext ctx)
                throws JspException, IOException {

            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter out = pcu.getHtmlWriter();

            // Only the immediate parent is checked. A row wrapped in any other tag inside a layout
            // therefore still opens its own table.
            UiLayoutTag layout = findParentLayout(tag);
            if (layout == null) {
                // Create own table IF no parent layout is in place!
                out.print("<table");
                out.atribOpt("id", tag.getTagId());
                doCss(tag, ctx, out);
                out.print(">");
                out.print("<tbody>");
            }
            out.print("<tr");
            // A row that opened its own table leaves the id to that table.
            if (layout != null) {
                out.atribOpt("id", tag.getTagId());
            }
            // A standalone row gets the CSS on both its table and its tr.
            doCss(tag, ctx, out);
            out.print(">");

            tag.doBody();

            out.print("</tr>");
            // layout was looked up once above, so the closing tags always mirror the opening ones.
            if (layout == null) {
                out.print("</tbody>");
                out.print("</table>");
            }
        }

        private UiLayoutTag findParentLayout(T tag) {
            JspTag parent = tag.getParent();
            if (parent instanceof UiLayoutTag) {
                return (UiLayoutTag) parent;
            } else {
                return null;
            }
        }
    }
}
