package inc.chaos.tag.jsp.xhtml.head;

import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * XML ScriptTag class
 * 
 */
public class ScriptTag 
extends JspTagWriterBase
implements Tag {
	
	private static final String CLASS_SHORT = "ScriptTag";
	
	private static final String TAG_NAME = "script";
	
	/* constant for the default value for the type attribute */
	private static final String DEFAULT_TYPE = "text/javascript";
	
	/* constant for the default value for the space attribute */
	private static final String DEFAULT_XML_SPACE = "preserve";

	/* The value for the type attribute */
	private String type = DEFAULT_TYPE;
	
	/* The value for the space attribute */
	private String xmlSpace = DEFAULT_XML_SPACE;
	
	/**
	 * The value for the src attribute
	 * If this value is set the xmlSpace
	 * attribute is not used
	 */
	private String src;
	
	/**
	 * Flag to set if the script content
	 * will be contained in html comments
	 */
	private boolean htmlComment;
	
	/**
	 * Flag to set if the content 
	 * of the script tag is encapsulated
	 * in a CDATA section
	 */
	private boolean cdata;
	
	@Override
	protected void _release() {
		
		// Only type, xmlSpace and src return to their defaults here; htmlComment and cdata keep
		// their values.
		type = DEFAULT_TYPE;
		xmlSpace = DEFAULT_XML_SPACE;
		this.src = null;
		super._release();
	}
	
	@Override
	protected int _doStartTag() 
	throws JspException, IOException {
	    
	    PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
	    HtmlWriter out = pcu.getHtmlWriter();
	    out.tab();
	    out.tagOpen(TAG_NAME);
	    
	    // src and space are exclusive: when src is set, the space attribute is left out.
	    if (src != null) {
		    out.atrib("src", this.src);
		} else {
		    out.atrib("space", xmlSpace);
		} // if src not empty // else
	    
	    // The type attribute is always written, and the start tag is closed before any CDATA
	    // section opens on its own line.
	    out.atrib("type", type).tagClose().newLine();
	    
	    // Both the CDATA open here and the close in _doEndTag depend on isCdata, so the flag must
	    // not change between start and end or the section is left unbalanced.
	    if (this.isCdata()) {
	        out.tabH().cdataOpen();
	    } // if this is cdata
	    
	    // This raises the indent for the body; _doEndTag lowers it first so the closing tag lines
	    // up with the opening one.
	    out.tabIncrease();
		return EVAL_BODY_INCLUDE;
	}

    @Override
    protected int _doEndTag() 
    throws JspException, IOException {
        
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        HtmlWriter out = pcu.getHtmlWriter();

        out.tabDecrease();
        if (this.isCdata()) {
            out.cdataClose();
        } // if this is cdata
        out.tabH().tagEnd(TAG_NAME);
             
        return EVAL_PAGE;
    }

	/**
	 * Returns the type.
	 * 
	 * @return String the type
	 */
	public String getType() {
	
		return type;
	}

	/**
	 * Sets the type.
	 * 
	 * @param type The type to set
	 */
	public void setType(String type) {
	
		this.type = type;
	}

	/**
	 * Returns the xmlSpace.
	 * 
	 * @return String the xmlSpace
	 */
	public String getXmlSpace() {
	
		return xmlSpace;
	}

	/**
	 * Sets the xmlSpace.
	 * 
	 * @param xmlSpace The xmlSpace to set
	 */
	public void setXmlSpace(String xmlSpace) {
	
		this.xmlSpace = xmlSpace;
	}
	
	/**
	 * Returns the src.
	 * 
	 * @return String the src
	 */
	public String getSrc() {
	
		return src;
	}

	/**
	 * Sets the src.
	 * 
	 * @param src The src to set
	 */
	public void setSrc(String src) {
	
		this.src = src;
	}

	/**
	 * Returns the htmlComment.
	 * 
	 * @return boolean the htmlComment
	 */
	public boolean isHtmlComment() {
	
		return htmlComment;
	}

	/**
	 * Sets the htmlComment.
	 * 
	 * @param htmlComment The htmlComment to set
	 */
	public void setHtmlComment(boolean htmlComment) {
	
		this.htmlComment = htmlComment;
	}

	/**
	 * Returns the cdata.
	 * 
	 * @return boolean the cdata
	 */
	public boolean isCdata() {
	
		return cdata;
	}

	/**
	 * Sets the cdata.
	 * 
	 * @param cdata The cdata to set
	 */
	public void setCdata(boolean cdata) {
	
		this.cdata = cdata;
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
