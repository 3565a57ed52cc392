/*
 * Renders a Java applet element into the page from the tag's attributes and any arguments supplied
 * by nested tags. _doStartTag creates a fresh parameter map and lets the body run, so nested
 * argument tags reach addArg after it. _doEndTag then resolves the format and writes either the
 * applet markup with one param element per argument, or a plain text message for any other format.
 */
package inc.chaos.tag.jsp.xhtml.applet;

import inc.chaos.tag.ArgumentTag;
import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <h1>AppletTag</h1>
 * 
 * Add the applet requested to the page
 * 
 */
public class AppletTag extends JspTagWriterBase implements ArgumentTag
{
	public static final String TAG_NAME = "AppletTag";
	/**
	 * Only applet produces markup; every other constant reaches the invalid-format message in
	 * _doEndTag.
	 */
	public static enum AppletFormat
	{
		applet, object, jsDeploy, lwjgl, jmonkey;
	}

	
	private String code;
	private String base;
	private String lib;
	private Integer width;
	private Integer height;
	private AppletFormat format = null;
	
	private Map<String, Object> paras;

	protected String getTagName()
	{
		return TAG_NAME;
	}

	protected int _doStartTag() throws IOException, JspException
	{
		// A new map on each start keeps arguments from a previous use of the tag out of this one.
		paras = new HashMap<>();
		return Tag.EVAL_BODY_INCLUDE;
	}

	protected int _doEndTag() throws JspException, IOException
	{
		// Resolving into a local leaves the field null, so an unset format falls back to the
		// default on each use.
		AppletFormat format = this.format != null
			? this.format
			: findDefaultFormat();
		
		if (AppletFormat.applet == format)
		{
			writeAppletTag();
		}
		else
		{
			writeInvalid(format);
		}
		
		return Tag.EVAL_PAGE;
	}

	private void writeInvalid(AppletFormat format) throws IOException
	{
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter html = pcu.getHtmlWriter();
		
		html.print("Invalid Applet " + code + " format => " + format);
	}

	/**
	 * Write the Applet Tag
	 * 
	 * @throws IOException
	 */
	private void writeAppletTag() throws IOException
	{
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter html = pcu.getHtmlWriter();
		
		html.tagOpen("applet")
			.atrib("code", code)
			.atribOpt("codebase", base)
			.atribOpt("archive", lib)
			.atribOpt("width", width)
			.atribOpt("height", height)
			.tagClose();
		
		// The arguments added from the body become its param elements.
		for (Map.Entry<String, Object> para : paras.entrySet())
		{
			// Entries come out in HashMap order, not the order they were added, and a repeated
			// name keeps only its last value.
			html.tagOpen("param").atrib("name", para.getKey()).atrib("value", para.getValue()).tagCloseFinal();
		}
		html.tagEnd("applet");
	}

	/**
	 * Finds the appropriate format
	 * 
	 * @return the format to use when none is set
	 */
	private AppletFormat findDefaultFormat()
	{
		return AppletFormat.applet;
	}

	public void addArg(String args, String name, Object value)
	{
		paras.put(name, value);
	}

	public String getLib() { return lib; }
	public void setLib(String lib) { this.lib = lib; }
	
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	public String getBase() { return base; }
	public void setBase(String base) { this.base = base; }

	public Integer getWidth() { return width; }
	public void setWidth(Integer width) { this.width = width; }

	public Integer getHeight() { return height; }
	public void setHeight(Integer height) { this.height = height; }

	public String getFormat() { return format == null ? null : format.name(); }
	/**
	 * valueOf needs an exact constant name such as "applet"; any other text makes it throw
	 * IllegalArgumentException.
	 */
	public void setFormat(String format) { this.format =  AppletFormat.valueOf(format); }

}
