/*
 * Helpers for subclasses that write markup through an XmlWriter, each passing one tag or attribute
 * operation straight to the writer.
 */
package inc.chaos.tag.jsp;

import inc.chaos.writer.XmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

public abstract class JspTagWriterBase
	extends JspTagBase
	implements Tag
{

	
	protected void writeEndTag( XmlWriter out, String tagName )
			throws IOException
	{
		out.tagEnd( tagName );
	}

	protected void writeTagStart( XmlWriter out, String tagName )
			throws IOException
	{
		out.tagOpen(tagName);
	}
	protected void writeTagStartEnded( XmlWriter out, String tagName )
			throws IOException
	{
		out.tagStart( tagName );
	}
	protected void writeAttrib( XmlWriter out, String name, Object value )
			throws  IOException
	{
		out.atribOpt(name, value );
	}


}
