package inc.chaos.tag.jsp.xhtml.head;

import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.XmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * XML XmlHeaderTag class
 * 
 */
public class XmlHeaderTag 
extends JspTagWriterBase
implements Tag {
	
	private static final String CLASS_SHORT = "XmlHeaderTag";
	
	private static final String TAG_NAME = "xmlHeader";
	
	/* Constant for the default xml version */ 
	private static final String DEFAULT_VERSION = "1.0";
	
	/* Constant for the default text encoding */
	private static final String DEFAULT_ENCODING = "ISO-8859-1";
	
	/** The version of the xml document */ 
	private String version = DEFAULT_VERSION;
	
	/** The encoding of the xml document */
	private String encoding = DEFAULT_ENCODING;
	
	@Override
	protected void _release() {
		
		// Resetting on release means a reused handler starts again from version 1.0 and
		// ISO-8859-1.
		version = DEFAULT_VERSION;
		encoding = DEFAULT_ENCODING;
		
		super._release();
	}

	@Override
	protected int _doStartTag() 
	throws JspException, IOException {
	    
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        // The header goes through the XmlWriter, not the HtmlWriter used by the other head tags.
        XmlWriter out = pcu.getXmlWriter();
		
		// An XML declaration is only valid at the very start of a document, so this tag must come
		// before any other output.
		out.xmlHeader(version, encoding);
        
		// The tag has no body to evaluate.
		return SKIP_BODY;
	}

	protected int _doEndTag() 
	throws JspException, IOException {
	    
		return EVAL_PAGE;
	}
	
	/**
	 * Returns the version.
	 * 
	 * @return String the version
	 */
	public String getVersion() {
	
		return version;
	}

	/**
	 * Sets the version.
	 * 
	 * @param version The version to set
	 */
	public void setVersion(String version) {
	
		this.version = version;
	}

	/**
	 * Returns the encoding.
	 * 
	 * @return String the encoding
	 */
	public String getEncoding() {
	
		return encoding;
	}

	/**
	 * Sets the encoding.
	 * 
	 * @param encoding The encoding to set
	 */
	public void setEncoding(String encoding) {
	
		this.encoding = encoding;
	}

    @Override
    public Boolean getRender() {
      
      return super.getRender();
    }

    @Override
    public void setRender(Boolean render) {
      
      super.setRender(render);
    }

	/* (non-Javadoc)
	 * @see inc.chaos.util.debug.LogObject#getClassShort()
	 */
	public String getClassShort() {
	
		return CLASS_SHORT;
	}
	
	@Override
    protected String getTagName() {
	
		return TAG_NAME;
	}

}
