package inc.chaos.tag.jsp;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

/**
 * Base of the tags that write an element with the HTML attributes id (tagId), class (styleClass)
 * and style.
 */
public abstract class JspTagStyledBase
	extends JspTagWriterBase
	implements Tag
{
	protected String tagId;
	protected String styleClass;
	protected String style;

	/**
	 * Writes id, class and style, each where it is set.
	 */
	protected void writeStyleAtribs( HtmlWriter out )
			throws IOException
	{
		writeAttrib( out, "id", tagId );
		writeAttrib( out, "class", styleClass );
		writeAttrib( out, "style", style );
	}

	/**
	 * Checks the attributes of the tag; by default all are fine.
	 */
	protected void validateSyntax()
			throws TagLibEx
	{
	}

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getStyleClass() {
		return styleClass;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
