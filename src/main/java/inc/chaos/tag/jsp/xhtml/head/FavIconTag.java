/*
 * Writes a favicon link into the page through the HtmlWriter shared via PageContextUtil, but only
 * when an icon name has been set, and ignores any body. The container sets iconName before the
 * start tag is processed, and _doStartTag reads it there. HeadTag also keeps an instance of this
 * class as the holder for its own icon name.
 */
package inc.chaos.tag.jsp.xhtml.head;

import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * XML FavIconTag class
 * 
 */
public class FavIconTag 
extends JspTagWriterBase
implements Tag {
	
	private static final String CLASS_SHORT = "FavIconTag";
	
	private static final String TAG_NAME = "metaFavIcon";
	
	private String iconName = null;

	@Override
	protected String getTagName() {
		
		return TAG_NAME;
	}

	@Override
	protected void _release() {
		
		super._release();
	}

	@Override
	protected int _doStartTag() 
	throws JspException, IOException {
	    
        // With no icon name nothing is written, so the tag yields no output instead of an empty
        // link.
        if (iconName != null) {
        	PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
    		HtmlWriter out = pcu.getHtmlWriter();
    		
    		out.metaFavIconLink(iconName);
        } // if iconName
        
		// SKIP_BODY means any content placed between the tags is dropped.
		return SKIP_BODY;
	}
	
	/**
	 * Returns the iconName.
	 * 
	 * @return String the iconName
	 */
	public String getIconName() {
	
		return iconName;
	}

	/**
	 * Sets the IconName.
	 * 
	 * @param iconName
	 *          The iconName to set
	 */
	public void setIconName(String iconName) {
	
		this.iconName = iconName;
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
	public String toString() {
		
		return toXML();
	}

	/* (non-Javadoc)
	 * @see inc.chaos.util.debug.LogObject#toXML()
	 */
	public String toXML() {
	
		// Returns a fixed element built from the class short name, with no attribute values, which
		// toString also uses.
		return "<" + CLASS_SHORT + " />"; 
	}
	
}
