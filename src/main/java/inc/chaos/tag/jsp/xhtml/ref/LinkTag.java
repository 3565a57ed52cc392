/*
 * Renders an HTML anchor around the tag body: the start phase writes the opening a tag with href,
 * the inherited style attributes, title, onclick and target, and the end phase writes the matching
 * closing tag. Both phases get the HtmlWriter from PageContextUtil for the current pageContext,
 * and the start phase saves that writer back before the body is included. The protected
 * constructors let subclasses preset href, title and onclick, while the public accessors expose
 * the attributes to the JSP container.
 */
package inc.chaos.tag.jsp.xhtml.ref;

import inc.chaos.tag.jsp.JspTagStyledBase;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * <b> &lt;a href='' &gt; ... &lt;/a&gt;</b>
 */
public class LinkTag extends JspTagStyledBase implements Tag {
	
	/**
	 * Short name returned by getClassShort and used as the element name in toXML.
	 */
	private static final String CLASS_SHORT = "LinkTag";
	
	protected String getTagName() {
        return TAG_NAME;
    }
    
    private static final String TAG_NAME = "link";

    /**
     * Protected so subclasses such as DataColTag can read the configured URL directly.
     */
    protected String href = null;
    protected String title = null;
    protected String onClick = null;
    protected String target = null;
  
    public LinkTag(){}
    
    protected LinkTag(String href){
        this.href = href;
    }
    
    protected LinkTag(String href, String title){
        this.href = href;
        this.title = title;
    }
    
    protected LinkTag(String href, String title, String onClick){
        this.href = href;
        this.title = title;
        this.onClick = onClick;
    }
    
    @Override
    protected void _release() {
        super._release();      
    }

    protected int _doStartTag() throws IOException, JspException {
    	final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        final HtmlWriter out = pcu.getHtmlWriter();
     	// doLinkStart finishes the opening tag, so the body is written directly inside the anchor.
     	doLinkStart(out,href);
        pcu.saveWriter(out);
        return Tag.EVAL_BODY_INCLUDE;
    }
    
    /**
     * Takes the URL as a parameter instead of reading the field, so a caller can pass a different
     * URL. Attributes are written in a fixed order (href, style attributes, title, onclick,
     * target) before the tag is closed.
     */
    protected void doLinkStart(HtmlWriter out, String href) throws IOException{
        out.tagOpen("a")
            .atribOpt("href",href);
        super.writeStyleAtribs(out);
        out.atribOpt("title",title)
          	.atribOpt("onclick", onClick)
           	.atribOpt("target", target)
       		.tagClose();
        
    }

    /**
     * Closes the anchor opened in _doStartTag, then returns EVAL_PAGE so the rest of the page is
     * processed.
     */
    protected int _doEndTag() throws IOException, JspException {
    	final PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        final HtmlWriter out = pcu.getHtmlWriter();
        writeEndTag(out,"a");
        return Tag.EVAL_PAGE;
    }
    
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    /**
     * These overrides only delegate to the base class and add no behaviour of their own.
     */
    @Override
    public String getTagId() {
    	return super.getTagId();
    }

    @Override
    public void setTagId(String tagId) {
    	super.setTagId(tagId);
    }

    @Override
    public String getStyleClass() {
    	return super.getStyleClass();
    }

    @Override
    public void setStyleClass(String styleClass) {
    	super.setStyleClass(styleClass);
    }

    @Override
    public String getStyle() {
    	return super.getStyle();
    }

    @Override
    public void setStyle(String style) {
    	super.setStyle(style);
    }

    @Override
    public Boolean getRender() {
    	return super.getRender();
    }

    @Override
    public void setRender(Boolean render) {
    	super.setRender(render);
    }

    @Override
    public String getRenderStr() {
    	return super.getRenderStr();
    }

    @Override
    public void setRenderStr(String render) {
    	super.setRenderStr(render);
    }

    public String getClassShort() {    	
    	return CLASS_SHORT;
    }
    
    @Override
    public String toString() {
    	return toXML();
    }

    /**
     * Ignores every attribute value and always yields the same self-closing element, for example
     * "<LinkTag />".
     */
    public String toXML() {
     	StringBuffer stb = new StringBuffer(); 
		stb.append('<').append(CLASS_SHORT).append(" />");
    	return stb.toString();
    }
}
