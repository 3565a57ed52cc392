/*
 * Writes the thead section of a data table, using the enclosing DataTableTag's head-started,
 * head-ended and body-ended flags so the section opens and closes at most once per table. It also
 * holds the element name, th by default, that nested DataColTag cells use for their opening and
 * closing tags.
 */
package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class DataHeadTag extends JspTagStyledBase implements Tag{
	
	public static final String TAG_NAME = "dataHeader";
    /**
     * Read by DataColTag for both its opening and closing cell tags; a setter may replace it, for
     * example with "td".
     */
    private String colTagType = "th";

	@Override
	protected void _release() {
		super._release();
	}

	public int _doStartTag() throws IOException, TagLibEx {
		
		 final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
         final HtmlWriter out = pcu.getHtmlWriter();

         final DataTableTag tabTag = this.getTableTag();
         
         // The head opens only if it has not started yet and the table body has not ended. In
         // every other case SKIP_BODY is returned, so the nested column tags are not rendered.
         if (!tabTag.isHeadStarted() && !tabTag.isBodyEnded()){         
	         out.tagOpen("thead");
	         super.writeStyleAtribs(out);
	         out.print(">");
	         out.newLine();
	         // Setting the flag here is what lets _doEndTag know a thead was opened and needs
	         // closing.
	         tabTag.setHeadStarted(true);	     
	         return Tag.EVAL_BODY_INCLUDE;
         }
         // otherwise do not include body
         return Tag.SKIP_BODY;
	}

	public int _doEndTag() throws IOException, TagLibEx {		
         final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);         
         final HtmlWriter out = pcu.getHtmlWriter();
         final DataTableTag tabTag = this.getTableTag();
         
         // headEnded ensures the thead end tag is written at most once per table, and only after
         // a start tag that opened it.
         if (tabTag.isHeadStarted() && !tabTag.isHeadEnded()){         
        	 writeEndTag(out,"thead");
        	 out.newLine();
        	 tabTag.setHeadEnded(true);
         }
         return Tag.EVAL_PAGE;
	}
	
	/**
	 * A null ancestor also fails the instanceof test. The final return is reached only if
	 * throwWrongParentError returns normally.
	 */
	private DataTableTag getTableTag() throws TagLibEx{		
		Object ref = TagSupport.findAncestorWithClass(this,DataTableTag.class);			
		if (ref instanceof DataTableTag){
			return (DataTableTag)ref;
		}		
		throwWrongParentError("dataTable");
		return null;
	}
	
	protected String getTagName() {
		return DataHeadTag.TAG_NAME;
	}

	public String getColTagType() {
		return colTagType;
	}

	public void setColTagType(String dataColTagType) {
		this.colTagType = dataColTagType;
	}

}
