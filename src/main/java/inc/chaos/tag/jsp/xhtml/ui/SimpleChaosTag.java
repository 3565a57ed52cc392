package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;

import java.io.IOException;

import javax.el.ELContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * Generické rodičovské rozhranie pre vykreslovanie tagu.
 * 

 */
abstract public class SimpleChaosTag extends SimpleTagSupport {
	

	/**
	 * This is static and mutable, so one change affects every tag instance in the JVM.
	 */
	protected static boolean DEBUG = true;
	
	
	
	public boolean isDebug() { return DEBUG; }
	
    /** prezentacia vystupu body 
     * @throws IOException 
     * @throws JspException */
    protected void doBody() throws JspException,IOException {
    	doBody(getWriter());
    }

	protected JspWriter getWriter() {
		return getJspContext().getOut();
	}
    /** prezentacia vystupu body 
     * @throws IOException 
     * @throws JspException */
    protected void doBody(JspWriter writer) throws JspException,IOException {
        // getJspBody is null for tags used without a body, so the body is simply skipped.
        if (getJspBody() != null) {
            getJspBody().invoke(writer);
        }
    }
    
    /** extraktovanie stringu */
    protected String extractString(Object value) {
    	return JspContextUtil.extract(value, String.class, getElCtx());
    }

    /**
     * The value is not checked against cls. A type mismatch shows up as a ClassCastException where
     * the caller assigns the result.
     */
    protected <V> V extractString(Object value,Class<V> cls) {
    	return JspContextUtil.extract(value, cls, getElCtx());
    }

	protected ELContext getElCtx() {
		return this.getJspContext().getELContext();
	}


}
