package inc.chaos.tag.jsp.xhtml.ui;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;

/**
 * interface pre vykreslovace tagov.
 * 
 */
public  interface JspTagRender<T extends JspTag> {
	
	/** vykreslenie výstupu
	 * @param tag
	 * @param ctx
	 * @throws JspException
	 * @throws IOException
	 */
	public void doRender(T tag,JspContext ctx) throws JspException, IOException ;

}
