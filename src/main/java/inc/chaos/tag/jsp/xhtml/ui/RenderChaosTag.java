package inc.chaos.tag.jsp.xhtml.ui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**
 * Generické rodičovské rozhranie pre vykreslovanie tagu.
 * 

 */
abstract public class RenderChaosTag extends SimpleChaosTag {
	

	
	/** podmienka pre vykreslenie výstupu (default vykreslenie ) */
	private Boolean rendered = true;
	
	/** metóda nastavenia vykreslovacieho objektu pre tag */
	abstract public JspTagRender getRenderer();
	/* (non-Javadoc)
	 * @see javax.servlet.jsp.tagext.SimpleTagSupport#doTag()
	 */
	@Override
	public void doTag() throws JspException, IOException {
		// Nothing is written when rendering is off, and the renderer is not even fetched.
		if(isRendered()) {
			 
			// getRenderer must not return null while rendered, or this throws
			// NullPointerException.
			getRenderer().doRender(this, getJspContext());
		}
		
	}

	
	
	/**
	 * A null value counts as rendered, so only an explicit false suppresses output.
	 */
	protected Boolean isRendered() { return rendered==null || rendered; }
	
	/** podmienka pre vykreslenie */
	public Boolean getRendered() {
		return rendered;
	}
	/** podmienka pre vykreslenie */
	public void setRendered(Boolean rendered) {
		this.rendered = rendered;
	}






	
	

}
