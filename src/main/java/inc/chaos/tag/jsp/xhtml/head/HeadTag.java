/*
 * Writes the HTML head section in two halves around its body. _doStartTag opens the head with the
 * title and three meta elements, then includes the body. _doEndTag closes the head by handing the
 * style name, script library, favicon name and no-cache flag to HtmlWriter.headEnd. The icon name
 * lives in a lazily created FavIconTag, of which this class reads only the name.
 */
package inc.chaos.tag.jsp.xhtml.head;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

/**
 * XML HeadTag class
 * 
 */
public class HeadTag 
extends JspTagWriterBase
implements Tag {
	
	private static final String CLASS_SHORT = "HeadTag";
	
	private static final String TAG_NAME = "metaHead";
	
	private boolean showNoCache = true;
	
	private boolean showFavIcon = true;
	
	private NoCacheTag noCache = null;
	
	private FavIconTag favIcon = null;
	
	private String javaScriptLib = null;
	
	private String styleName = null;
	
	private String title = null;
	
	/**
	 * These three values are written as meta elements in _doStartTag; this class has no setter for
	 * them, so they keep these defaults.
	 */
	private String contentType = "text/html;charset=ISO-8859-1";
	
	private String contentStyleType = "text/css";
	
	private String contentScriptType = "text/javascript";
	
	@Override
	public void _release() {
		
		// The child tags are made by the lazy getters or passed in through the setters, so they
		// are released along with this tag.
		if (noCache != null) {
			noCache.release();
		} // if
		
		if (favIcon != null) {
			favIcon.release();
		}
		
		super._release();
	}
	
	@Override
	protected String getTagName() {
		
		return TAG_NAME;
	}
	
	@Override
	public int _doStartTag() 
	throws IOException {
		
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
	    
		out.headStart(title);
	    
	    out.meta("content-type", contentType).newLine();
	    out.meta("Content-Style-Type", contentStyleType).newLine();
	    out.meta("Content-Script-Type", contentScriptType).newLine();
	    
		// EVAL_BODY_INCLUDE lets nested tags write their output after the meta lines and before
		// headEnd closes the head.
		return EVAL_BODY_INCLUDE;
	}
	
	@Override
	public int _doEndTag() 
	throws IOException {
	    
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		
		String favRef;
		
		// With showFavIcon false, null is passed and no icon is requested; with it true but no
		// name set, the lazily created FavIconTag also yields null.
		if (showFavIcon) {
			favRef = this.getIconName();
		} else {
			favRef = null;
		}
		
	    // The no-cache choice goes to headEnd as the plain showNoCache flag; the NoCacheTag field
	    // is not used for it.
	    out.headEnd(styleName, javaScriptLib, favRef, showNoCache);
	    
	    return EVAL_PAGE;
	}
	
	protected NoCacheTag getNoCache() {
		if (noCache == null) {
			noCache = new NoCacheTag();
		}
	
		return noCache;
	}

	protected void setNoCache(NoCacheTag noCache) {
		
		this.noCache = noCache;
	}
	
	public FavIconTag getFavIcon() {
		if (favIcon == null) {
			favIcon = new FavIconTag();
		}

		return favIcon;
	}

	public void setFavIcon(FavIconTag favIcon) {

		this.favIcon = favIcon;
	}

	/**
	 * Returns the showNoCache flag.
	 * 
	 * @return boolean the showNoCache flag
	 */
	public boolean getShowNoCache() {

		return showNoCache;
	}

	/**
	 * Sets the showNoCache flag.
	 * 
	 * @param showNoCache
	 *          The showNoCache flag to set
	 * @throws TagLibEx 
	 */
	public void setShowNoCache(boolean showNoCache) 
	throws TagLibEx {

		this.showNoCache = showNoCache;
	}

	public boolean getShowFavIcon() {
		return showFavIcon;
	}

	public void setShowFavIcon(boolean showFavIcon) 
	throws TagLibEx {

		this.showFavIcon = showFavIcon;
	}
	
	/**
	 * Calling this creates the FavIconTag if absent, so _release will later release it too.
	 */
	public String getIconName() {
	
		return getFavIcon().getIconName();
	}

	public void setIconName(String iconName) {
	
		getFavIcon().setIconName(iconName);
	}
	
	public String getJavaScriptLib() {
		return javaScriptLib;
	}

	public void setJavaScriptLib(String javaScriptLib) {
	
		this.javaScriptLib = javaScriptLib;
	}

	public String getStyleName() {
		return styleName;
	}

	public void setStyleName(String styleName) {
		
		this.styleName = styleName;
	} // setStyleName

	/**
	 * Returns the title.
	 * 
	 * @return String the title
	 */
	public String getTitle() {
	
		return title;
	}

	/**
	 * Sets the title.
	 * 
	 * @param title The title to set
	 */
	public void setTitle(String title) {
	
		this.title = title;
	}

  @Override
  public Boolean getRender() {
    
    return super.getRender();
  }

  @Override
  public void setRender(Boolean render) {
    
    super.setRender(render);
  }

}
