/*
 * Wraps a tag body in a div. The constructor hands a Render to the parent and presets the ui-block
 * CSS class. Render writes the opening div with the tag id and styling, then the body, then the
 * closing div.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspTag;

/**
 * lokalne vysredenie obsahu na stranu.
 * 
 * @See <div class="ui-block">....<div>
 * 
 */

 
public class UiBlockTag extends UiCompTag  {

	
	/**
	 * Konštruktor pre tag UiBlock.
	 */
	public UiBlockTag() {
		super(new Render());
		setCssClass("ui-block"); 
	}


	static class Render extends UiStyledTag.StyledRender implements JspTagRender {

		@Override
		public void doRender(final JspTag ref,final JspContext ctx) throws JspException, IOException {
			// The cast ties this renderer to UiBlockTag; handing it any other tag fails with a
			// ClassCastException.
			UiBlockTag tag = (UiBlockTag)ref;
			JspWriter writer = ctx.getOut();
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			HtmlWriter out = pcu.getHtmlWriter();
			out.print("<div ");
			out.atribOpt("id", tag.findTagId());
			super.doCss(tag, ctx, out);
			out.print(">");
			if(tag.getJspBody()!=null) tag.getJspBody().invoke(writer);
			out.print("</div>");
		}
		

	}
	
	
	
	
	
	
	
	
	
	
	


}
