/*
 * Disables caching of the page in two ways: it writes the no-cache markup through
 * HtmlWriter.headNoCache, and for HTTP responses it also adds a Cache-Control: no-cache header.
 * The body is skipped and the rest of the page is evaluated.
 */
package inc.chaos.tag.jsp.xhtml.head;

import inc.chaos.tag.jsp.JspTagWriterBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * XML NoCacheTag class
 * 
 */
public class NoCacheTag 
extends JspTagWriterBase
implements Tag {
	
	private static final String CLASS_SHORT = "NoCacheTag";
	
	private static final String TAG_NAME = "headNoCache";
	
	@Override
	protected void _release() {
		
		super._release();
	}
	
	@Override
	protected int _doStartTag() 
	throws JspException, IOException {
	    
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		
		out.headNoCache();
		
		// The page context only exposes a generic ServletResponse, so the header is added only
		// when it is an HTTP response. The container ignores headers added after the response is
		// committed, so this only has effect while output is still buffered.
		if (pageContext.getResponse() instanceof HttpServletResponse) {
		    ((HttpServletResponse)pageContext.getResponse()).addHeader("Cache-Control", "no-cache");
		} // if pageContext.getResponse

		// Any body content is ignored; this tag only emits its fixed no-cache output.
		return SKIP_BODY;
	}
	
	@Override
	protected int _doEndTag() 
	throws JspException, IOException {

		return EVAL_PAGE;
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
    public String getTagName() {
	
		return TAG_NAME;
	}
	
}
