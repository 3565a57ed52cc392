/*
 * Wraps JSP start and end tag handling behind a render switch and turns IOExceptions into
 * JspExceptions. Subclasses supply _doStartTag and getTagName, and may override _doEndTag and
 * _release. The container calls doStartTag, then doEndTag, then release. Release puts render back
 * to true, then runs the subclass cleanup and TagSupport's release. Helpers find a typed ancestor
 * tag and resolve the locale from the page context and webTech, which defaults to "jsp".
 */
package inc.chaos.tag.jsp;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public abstract class JspTagBase
	extends TagSupport
	implements Tag
{
	protected abstract int _doStartTag() throws IOException, JspException;
	protected int _doEndTag() throws JspException, IOException { return EVAL_PAGE; }
	protected void _release() {}
	 
	protected abstract String getTagName();

	protected Boolean render = new Boolean( true );
	private String webTech = "jsp";

	protected final int doChainStartTag() throws Exception { return SKIP_BODY; }
	protected final int doChainEndTag() throws Exception { return SKIP_BODY; }
	
	 public final int doStartTag() throws JspException
	 {
		// When render is false, the body is skipped and no subclass code runs.
		if ( render == false )
			return SKIP_BODY;
		
		try {
			return _doStartTag();
		}
		catch (IOException e ) {
			throw new JspException( e );
		}
	 }
	
	 public final int doEndTag() throws JspException
	 {
		// A non-rendered tag still returns EVAL_PAGE, so the rest of the page is evaluated.
		if ( render == false )
			return EVAL_PAGE;
		
		try {
			return _doEndTag();
		}
		catch (IOException e ) {
			throw new JspException( e );
		}
	 }

	 public final void release()
	 {
		// Containers may reuse tag handlers, so render returns to its default before the next use.
		render = new Boolean( true );

		_release();			
		super.release();
	 }
	 	 
	 protected <T extends Tag> T getParent( Class<T> parentClass )
	 	throws TagLibEx
	 {
		 Tag parent = TagSupport.findAncestorWithClass(this, parentClass );
		 // A missing ancestor raises TagLibEx here, so the cast below is reached only with a
		 // matching parent.
		 if ( parent == null || ! ( parentClass.isAssignableFrom( parent.getClass() ) ) ) {
			 throwWrongParentError( parentClass.getName() );
		 }
		 return (T) parent;
	 }

	 protected void throwWrongParentError( String parentName )
	 	throws TagLibEx
	 {
		throw new TagLibEx(TagLibEx.ERR_WRONG_PARENT, "Parent "+parentName+" not found for "+getTagName(),
				new Object[]{getTagName(), parentName});
	 }

	 protected Locale getLocale() {
		 return PageContextUtil.locale(pageContext, webTech);
	 }

	public Boolean getRender() {
		return render;
	}

	public void setRender(Boolean render) {
		this.render = render;
	}



	 public String getRenderStr() {
		return String.valueOf(render);
	}

	public void setRenderStr(String render) {
        // Only the exact lowercase "false" disables rendering; null, "FALSE" and any other text
        // enable it.
        if ( render != null && render.equals( "false" ) )
            this.render = false;
        else
            this.render = true;


	}

	public String getWebTech() {
		  return webTech;
	}

	public void setWebTech(String webTech)
	{
		this.webTech = webTech;
	}


}
