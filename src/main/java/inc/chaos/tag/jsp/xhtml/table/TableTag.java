/*
 * Renders an HTML table element through helpers inherited from TableTagBase. The start method
 * delegates the opening tag to writeTableTag, the body is then included, and the end method
 * delegates the closing tag to writeTableEnd. The renderStart and renderEnd flags each suppress
 * one half independently, so either tag can be omitted.
 */
package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Renders the HTML <code>&lt;table&gt;</code> element.</p>
 *
 */
public class TableTag extends TableTagBase implements Tag
{
  ///////////////////////////////////////
  // Misc
  ///////////////////////////////////////
  private final static String CLASS_SHORT = "TableTag";
  public String getClassShort() { return CLASS_SHORT; }

  private final static String TAG_NAME = "table";
  protected String getTagName() { return TAG_NAME; }


  /**
   * If false, do not render the table tag(s).
   */
  private boolean renderStart = true;
  /**
   * If false, writeTableEnd is skipped, while the opening tag still depends only on renderStart.
   */
  private boolean renderEnd = true;


  ///////////////////////////////////////
  // Particular Tag Methods
  ///////////////////////////////////////
  protected int _doStartTag() throws IOException, JspException
  {
    if(renderStart)
    {
      PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
      HtmlWriter out = pcu.getHtmlWriter();

      super.writeTableTag(out);
    }

    // The body is included even when renderStart suppressed the opening table tag.
    return Tag.EVAL_BODY_INCLUDE;
  }


  protected int _doEndTag() throws JspException, IOException
  {
    // The closing tag is written regardless of whether the opening tag was rendered, so the two
    // flags should be set consistently.
    if(renderEnd)
    {
      PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
      HtmlWriter out = pcu.getHtmlWriter();

      super.writeTableEnd(out);
    }

    return Tag.EVAL_PAGE;
  }

  ///////////////////////////////////////
  // Getters / Setters
  ///////////////////////////////////////
  public boolean getRenderStart() {
    return renderStart;
  }

  public void setRenderStart(boolean renderStart) {
    this.renderStart = renderStart;
  }

  public boolean getRenderEnd() {
    return renderEnd;
  }

  public void setRenderEnd(boolean renderEnd) {
    this.renderEnd = renderEnd;
  }
}
