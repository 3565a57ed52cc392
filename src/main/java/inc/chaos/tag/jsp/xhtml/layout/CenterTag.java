package inc.chaos.tag.jsp.xhtml.layout;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.tag.jsp.xhtml.table.TableTagBase;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

/**
 * XML CenterTag class
 * 
 */
public class CenterTag 
        extends TableTagBase
        implements Tag {

    private static final String CLASS_SHORT = "CenterTag";
    
    private static final String TAG_NAME = "center";
    
    /* The dom style for alignment of the content */
    private String contentAlign = "center";

    /* The dom style for vertical alignment of the content */
    private String contentVAlign = "middle";

    /**
     * @return TAG_NAME 
     * @see inc.chaos.tag.jsp.JspTagWriterBase#getTagName()
     */
    protected String getTagName() {
        return TAG_NAME;
    }

    /**
     * @throws TagLibEx, IOException 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int _doStartTag()
            throws IOException, TagLibEx {
        
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        HtmlWriter out = pcu.getHtmlWriter();

        // make all layout tag to show properly
        if (getWidth() == null) {
            setWidth("100%");
        } 
        
        if (getHeight() == null) {
            setHeight("100%");
        } 
        
        // The table is opened before the row and cell; _doEndTag closes them in reverse order: td,
        // tr, then table.
        writeTableTag(out);

        out.tab();
        out.tagStart("tr");
        out.tabIncrease();
        out.newLine();

        out.tab();
        
        // start tag of table cell
        writeTagStart(out, "td");
        
        // write the align attribute
        writeAttrib(out, "align", contentAlign);
        
        // write the valign attribute
        writeAttrib(out, "valign", contentVAlign);
        out.println(">");
        out.newLine();
        // Each tabIncrease here, one after the row and one after the cell, is matched by a
        // tabDecrease in _doEndTag.
        out.tabIncrease();

        // The body is written inside the single table cell.
        return EVAL_BODY_INCLUDE;
    }

    /**
     * @see javax.servlet.jsp.tagext.Tag#doEndTag()
     */
    public int _doEndTag()
            throws IOException, TagLibEx {
        
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        HtmlWriter out = pcu.getHtmlWriter();

        // This first decrease undoes the cell indent before the closing td; the second one undoes
        // the row indent before the closing tr.
        out.tabDecrease();

        out.tab();
        // write the end tag of table cells
        writeEndTag(out, "td");
        out.newLine();
        out.tabDecrease();
        out.tab();
        writeEndTag(out, "tr");
        out.newLine();
        
        // write end of table
        writeTableEnd(out);

        return EVAL_PAGE;
    }

    /**
     * @return contentAlign Returns the contentAlign.
     */
    public String getContentAlign() {
        return contentAlign;
    }

    /**
     * @param contentAlign
     *            The contentAlign to set.
     */
    public void setContentAlign(String contentAlign) {
        this.contentAlign = contentAlign;
    }

    /**
     * @return contentVAlign Returns the contentVAlign.
     */
    public String getContentVAlign() {
        return contentVAlign;
    }

    /**
     * @param contentVAlign
     *            The contentVAlign to set.
     */
    public void setContentVAlign(String contentVAlign) {
        this.contentVAlign = contentVAlign;
    }

    /**
     * @see inc.chaos.util.debug.LogObject#getClassShort()
     */
    @Override
    public String getClassShort() {
        return CLASS_SHORT;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toXML();
    }

    /**
     * @see inc.chaos.util.debug.LogObject#toXML()
     */
    public String toXML() {

        return "<" + CLASS_SHORT + " />";
    }

}
