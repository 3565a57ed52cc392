/*
 * Renders one layout column as a table cell. Cell attributes default to valign "top" and nowrap
 * on, while align, rowspan and colspan stay null until set. Render reads these package-private
 * fields directly, writes the td with its attributes and CSS, runs the body through doBody, then
 * closes the cell.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Layout column
 */
public class UiLayoutCellTag extends UiCompTag  {
    private static final Logger log = LoggerFactory.getLogger(UiLayoutCellTag.class);

    /**
     * These fields are package-visible so Render can read them without the getters.
     */
    String align = null;
    String valign = "top";
    Integer rowspan = null;
    Integer colspan = null;
    /**
     * This must be non-null at render time, because Render unboxes it in an if test. After
     * setNowrap(null), rendering throws NullPointerException.
     */
    Boolean nowrap = true;

    public UiLayoutCellTag() {
        super(createRender());
        setCssClass("ui-layout-column");
    }

    protected static JspTagRender createRender(){
        return new Render();
    }

    static class Render<T extends UiLayoutCellTag> extends UiStyledTag.StyledRender<T> implements JspTagRender<T> {
        @Override
        public void doRender(T tag, JspContext ctx)
                throws JspException, IOException {
            ctx.getOut();
            JspContextUtil pcu = JspContextUtil.getInstance(ctx);
            HtmlWriter w = pcu.getHtmlWriter();

            w.print("<td");
            // The raw tagId is used here with no namespace prefix, unlike UiFormTag.
            w.atribOpt("id", tag.getTagId());
            w.atribOpt("align", tag.align);
            w.atribOpt("valign", tag.valign);
            w.atribOpt("colspan", tag.colspan);
            w.atribOpt("rowspan", tag.rowspan);
            // With the default true, every cell gets nowrap="nowrap" unless setNowrap(false) is
            // called.
            if (tag.nowrap){
                w.atribOpt("nowrap", "nowrap");
            }
            doCss(tag, ctx, w);
            w.print(">");
            if (tag.getJspBody() != null) {
                // The body renders through the tag's own doBody, so its output lands between the
                // td tags.
                tag.doBody();
            }
            w.print("</td>");
        }
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getValign() {
        return valign;
    }

    public void setValign(String valign) {
        this.valign = valign;
    }

    public Boolean getNowrap() {
        return nowrap;
    }

    public void setNowrap(Boolean nowrap) {
        this.nowrap = nowrap;
    }

    public Integer getRowspan() {
        return rowspan;
    }

    public void setRowspan(Integer rowspan) {
        this.rowspan = rowspan;
    }

    public Integer getColspan() {
        return colspan;
    }

    public void setColspan(Integer colspan) {
        this.colspan = colspan;
    }

}
