/*
 * A namespace scope tag. Its Render publishes the tag's namespace as the "ns" context attribute
 * and then writes the body to the context's output. Descendant UiSimpleTags that find no UiTag
 * ancestor with a namespace can then read it from the context.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiTag extends UiSimpleTag {
	private static final Logger log = LoggerFactory.getLogger(UiTag.class);
	
	public UiTag() {
		super(new Render());
	}

	public UiTag(JspTagRender renderer) {
		super(renderer);
	}

	static class Render<T extends UiTag>
			implements JspTagRender<T> {

		@Override
		public void doRender(T tag, JspContext ctx)
				throws JspException, IOException {
			String ns = tag.getNs();
			// A null namespace leaves any earlier "ns" attribute untouched.
			if ( ns != null ){
				// The attribute is never removed here, so it stays visible after this tag's body
				// has rendered.
				ctx.setAttribute(tag.varNS, ns);
			}
			tag.doBody(ctx.getOut());
		}
	}
}
