package inc.chaos.tag.jsp.xhtml.table;

import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

/**
 * Base of the tags that write a table: its start tag with tbody, its attributes and its end.
 */
public abstract class TableTagBase
	extends JspTagStyledBase
	implements Tag
{
	private static final String CLASS_SHORT = "TableTagBase";

	protected String width;
	protected String height;
	protected String cellPadding;
	protected String cellSpacing;
	protected String border;

	/**
	 * Opens the table and its tbody; the content that follows is indented one step.
	 */
	protected void writeTableTag( HtmlWriter out )
			throws IOException
	{
		out.tab();
		writeTagStart( out, "table" );
		writeTableAtribs( out );
		out.tagClose();
		out.tagStart( "tbody" );
		out.newLine();
		out.tabIncrease();
	}

	/**
	 * Closes the tbody and the table that writeTableTag opened.
	 */
	protected void writeTableEnd( HtmlWriter out )
			throws IOException
	{
		out.tabDecrease();
		out.tab();
		writeEndTag( out, "tbody" );
		writeEndTag( out, "table" );
		out.newLine();
	}

	/**
	 * Writes the attributes of the table tag, each where it is set.
	 */
	protected void writeTableAtribs( HtmlWriter out )
			throws IOException
	{
		writeStyleAtribs( out );
		writeAttrib( out, "width", width );
		writeAttrib( out, "height", height );
		writeAttrib( out, "cellpadding", cellPadding );
		writeAttrib( out, "cellspacing", cellSpacing );
		writeAttrib( out, "border", border );
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getCellPadding() {
		return cellPadding;
	}

	public void setCellPadding(String cellPadding) {
		this.cellPadding = cellPadding;
	}

	public String getCellSpacing() {
		return cellSpacing;
	}

	public void setCellSpacing(String cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public String getBorder() {
		return border;
	}

	public void setBorder(String border) {
		this.border = border;
	}

	public String getClassShort() {
		return CLASS_SHORT;
	}
}
