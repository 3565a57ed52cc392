/*
 * Tag named nl that writes a single line break through the library's page writer and ignores any
 * body.
 */
package inc.chaos.tag.jsp.base.writer;

import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <p>Title: WriterNewLineTag</p>
 * Description: Erzeugt ein newLine-Element (Zeilenumbruch)
 */
public class WriterNewLineTag extends JspTagWriterBase implements Tag {
  private static final String CLASS_SHORT = WriterNewLineTag.class.getSimpleName();
  /** Name des Tags */
   public static final String TAG_NAME = "nl";

   protected int _doStartTag() throws IOException, JspException {
       // A fresh writer is built from the page context on each call; returning SKIP_BODY keeps
       // body content from being evaluated.
       PageContextUtil.getInstance(pageContext).getWriter().newLine();
       return Tag.SKIP_BODY;
   }

   protected String getTagName() {
       return TAG_NAME;
   }

   public String getClassShort() {
       return CLASS_SHORT;
   }
}
