/*
 * Renders one HTML table row. The start method writes an opening tr carrying the style attributes
 * from the styled base class, then lets the body be included. The end method writes the closing
 * tr. Two flags, renderStart and renderEnd, each switch off one half on its own, so the opening
 * and closing tags can be written independently. The remaining accessors only forward to the
 * superclass.
 */
package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class RowTag extends JspTagStyledBase implements Tag
{
  ///////////////////////////////////////
  // Misc
  ///////////////////////////////////////
  private final static String CLASS_SHORT = "RowTag";
  public String getClassShort() { return CLASS_SHORT; }

  private final static String TAG_NAME = "row";
  protected String getTagName() { return TAG_NAME; }

  /**
   * If false, do not render the tr.
   */
  private boolean renderStart = true;
  /**
   * If false, the closing tr is not written; it is independent of renderStart.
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

      out.tabH().tagOpen("tr");
      // Style attributes are written between tagOpen and tagClose so they land inside the opening
      // tr tag.
      super.writeStyleAtribs(out);
      out.tagClose();
    }

    // The body is included whether or not the opening tr was written.
    return Tag.EVAL_BODY_INCLUDE;
  }


  public int _doEndTag() throws IOException, JspException
  {
    // With renderStart false and renderEnd true, only a lone closing tr is output.
    if(renderEnd)
    {
      PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
      HtmlWriter out = pcu.getHtmlWriter();

      out.tagEnd("tr");
    }

    return Tag.EVAL_PAGE;
  }


  ///////////////////////////////////////
  // Getters / Setters
  ///////////////////////////////////////
  public boolean getRenderStart()
  {
    return renderStart;
  }

  public void setRenderStart(boolean renderStart)
  {
    this.renderStart = renderStart;
  }

  public boolean getRenderEnd() {
    return renderEnd;
  }

  public void setRenderEnd(boolean renderEnd) {
    this.renderEnd = renderEnd;
  }

  ///////////////////////////////////////
  // Superclass Setters
  ///////////////////////////////////////
  public String getTagId() {
    // These overrides add no behaviour; each one only delegates to the same superclass accessor.
    return super.getTagId();
  }
  public void setTagId(String tagId) {
    super.setTagId(tagId);
  }
  public String getStyleClass() {
    return super.getStyleClass();
  }
  public void setStyleClass(String styleClass) {
    super.setStyleClass(styleClass);
  }
  public String getStyle() {
    return super.getStyle();
  }
  public void setStyle(String style) {
    super.setStyle(style);
  }

  public String getRenderStr() {
    return super.getRenderStr();
  }
  public void setRenderStr(String render) {
    super.setRenderStr(render);
  }
  public Boolean getRender()
  {
    return super.getRender();
  }
  public void setRender(Boolean render)
  {
    super.setRender(render);
  }

}
