/*
 * Writes XML markup as text by forwarding fragments to the wrapped ChaosWriter, and most methods
 * return this so calls can be chained. A tag can be built in pieces (tagOpen, then atrib calls,
 * then tagClose or tagCloseFinal) or written whole with tagStart and tagEnd. tagSimple and
 * tagSimpleString wrap a value in a start and end tag, or write an empty element when the value is
 * null. Attribute values and element content are printed as given. The static escape helper is
 * separate and replaces the five XML special characters using a lookup table indexed by character
 * code.
 */
package inc.chaos.writer.xml;

import inc.chaos.string.StringUtil;
import inc.chaos.writer.ChaosWriter;
import inc.chaos.writer.WriterWrapperBase;
import inc.chaos.writer.XmlWriter;
import inc.chaos.xml.XmlCode;

import java.io.IOException;

public class XmlWriterDefault<O>
extends WriterWrapperBase<O, ChaosWriter<O>> implements XmlWriter<O>, XmlCode
{

public XmlWriterDefault(ChaosWriter<O> out)
{
	super(out);
}

public XmlWriter tabX() throws IOException
{
	super.tab();
	return this;
}

public void xmlHeader(String version, String encoding) throws IOException
{
	// tagOpen writes "<?xml", the two attributes follow, and println writes "?>" with a line
	// break, e.g. <?xml version="1.0" encoding="UTF-8"?>.
	tagOpen("?xml");
	atrib("version", version);
	atrib("encoding", encoding);
	println("?>");
}

public XmlWriter tag(String tagName) throws IOException
{
	out.print('<').print(tagName).print('>');
	return this;
}
//OPEN TAGS============================================
public XmlWriter tagOpen(String tagStart) throws IOException
{
	// The tag is left unterminated so atrib calls can append to it; the caller must finish it with
	// tagClose or tagCloseFinal.
	out.print('<').print(tagStart);
	return this;
}

public XmlWriter tagBody(String body) throws IOException
{
	out.print(body);
	return this;
}

@Override
public XmlWriter tagClose() throws IOException
{
	out.print('>');
	return this;
}

@Override
public XmlWriter tagCloseFinal() throws IOException
{
	out.print("/>");
	return this;
}
//============================================

public XmlWriter tagEmpty(String name) throws IOException
{
	print("<").print(name).print("/>");
	return this;
}

//START-END======================================================
public XmlWriter tagStart(String tagName) throws IOException
{
	print('<').print(tagName).print('>');
	return this;
}

@Override
public XmlWriter tagEnd(String tagName) throws IOException
{
	print("</").print(tagName).print('>');
	return this;
}
//===============================================================

public XmlWriter tagSimpleString(String tagName, Object value) throws IOException
{
	if(value != null)
	{
		tagStart(tagName);
		// The value goes inside a CDATA section, so markup characters in it are written without
		// entity escaping.
		cdata(value);
		tagEnd(tagName);
	}
	else
	{
		tagEmpty(tagName);
	}
	return this;
}

public XmlWriter tagSimple(String tagName, Object value) throws IOException
{
	if(value != null)
	{
		tagStart(tagName);
		// Unlike tagSimpleString, the value is printed raw, so the caller must pass text that is
		// already valid XML content.
		out.print(value);
		tagEnd(tagName);
	}
	else
	{
		tagEmpty(tagName);
	}
	return this;
}

//ATTRIBUTES=================================================================================
@Override
public XmlWriter atrib(String name, Object value) throws IOException
{
	print(" ").print(name).print("=").print("\"").print(value).print("\"");
	return this;
}

public XmlWriter atrib(String name, Object value, Object defaultValue) throws IOException
{
	// A null value falls back to defaultValue, and the attribute is written either way.
	print(" ").print(name).print("=").print("\"").print((value != null) ? value : defaultValue).print("\"");
	return this;
}

@Override
public XmlWriter atribOpt(String name, Object value) throws IOException
{
	if(value != null)
	{
		atrib(name, value);
	}
	return this;
}

public XmlWriter atribOpt(String name, Object value, Object defaultValue) throws IOException
{
	if(value != null)
	{
		atrib(name, value);
	}
	else
	{
		// Unlike the two-argument atribOpt, this overload always writes the attribute, using
		// defaultValue when value is null.
		atrib(name, defaultValue);
	}
	return this;
}

public XmlWriter atribOptValues(String name, String... values) throws IOException
{
	if(values == null || values.length <= 0)
	{
		return this;
	}
	// The values are joined with single spaces. If the joined text is empty, no attribute is
	// written.
	String val = StringUtil.arrayToString(values, " ", true);
	if(StringUtil.isEmpty(val))
	{
		return this;
	}
	this.atrib(name, val);
	return this;
}
//===========================================================================================================

//ESCAPE METHODS====================================================================================
	public static final int HIGHEST_SPECIAL = '>';
	/**
	 * The table is sized to HIGHEST_SPECIAL + 1 so that any char up to '>' can index it directly;
	 * entries left null mean no replacement.
	 */
	public static char[][] specialCharactersRepresentation = new char[HIGHEST_SPECIAL + 1][];
	static
	{
		specialCharactersRepresentation['&'] = "&amp;".toCharArray();
		specialCharactersRepresentation['<'] = "&lt;".toCharArray();
		specialCharactersRepresentation['>'] = "&gt;".toCharArray();
		specialCharactersRepresentation['"'] = "&#034;".toCharArray();
		specialCharactersRepresentation['\''] = "&#039;".toCharArray();
	}
	
	//replaces XML special characters with their entity references
	public String escape(String buffer)
	{
		if(buffer != null)
		{
			// start marks the first character not yet copied to the output. For "a<b", the '<' at
			// i=1 copies "a" and appends "&lt;", start becomes 2, and the tail "b" is copied at
			// the end, giving "a&lt;b".
			int start = 0;
			final int length = buffer.length();
			char[] arrayBuffer = buffer.toCharArray();
			StringBuffer escapedBuffer = null;

			for(int i = 0; i < length; i++)
			{
				char c = arrayBuffer[i];
				if(c <= HIGHEST_SPECIAL)
				{
					char[] escaped = specialCharactersRepresentation[c];
					if(escaped != null)
					{
						//create StringBuffer and append already processed buffer, only once.
						if(start == 0)
						{
							// start is 0 only before the first replacement, because each
							// replacement moves start past the replaced character, so the buffer
							// is created exactly once.
							escapedBuffer = new StringBuffer(length + 5);
						}
						if(start < i)
						{
							escapedBuffer.append(arrayBuffer, start, i - start);
						}
						start = i + 1;
						escapedBuffer.append(escaped);
					}
				}
			}
			//no changes, then return the same String;
			if(start == 0)
			{
				return buffer;
			}
			if(start < length)
			{
				// Copies any plain characters that follow the last replaced one.
				escapedBuffer.append(arrayBuffer, start, length - start);
			}
            return escapedBuffer.toString();
		}
		return null;
	}

	public XmlWriter cdata(Object value) throws IOException
	{
		print("<![CDATA[").print(value).print("]]>");
		return this;
	}

	public XmlWriter cdataOpt(Object value) throws IOException
	{
		if(value != null)
		{
			cdata(value);
		}
		return this;
	}
	
	public XmlWriter cdataOpen() throws IOException
	{
		// Must be paired with cdataClose; anything printed in between is written raw inside the
		// section.
		out.print("<![CDATA[");
		return this;
	}

	public XmlWriter cdataClose() throws IOException
	{
		out.print("]]>");
		return this;
	}
	
	//DEPRECATED
	@Deprecated
	public void writeStartTag(String tagName) throws IOException
	{
		tagStart(tagName);
	}
	
	@Deprecated
	public void writeEndTag(String tagName) throws IOException
	{
		tagEnd(tagName);
	}
	
	@Deprecated
	public void writeTagStart(String tagStart) throws IOException
	{
		tagOpen(tagStart);
	}

	@Deprecated
	public void writeAtribOpt(String name, Object value) throws IOException
	{
		atribOpt(name, value);
	}

}
