/*
 * A UiTag that also publishes a view name. Render stores the name as the "uiView" context
 * attribute, lets UiTag.Render set the namespace and render the body, and then removes the
 * attribute again, so the view name is visible only while the body renders.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiViewTag extends UiTag {
	private static final Logger log = LoggerFactory.getLogger(UiViewTag.class);
	private final String varViewName = "uiView";
	private Object name;

	public UiViewTag(){
		super(new Render());
	}

	static class Render
			extends UiTag.Render<UiViewTag>
			implements JspTagRender<UiViewTag> {

		@Override
		public void doRender(UiViewTag tag, JspContext ctx)
				throws JspException, IOException {
			// put View name in
			String viewName = tag.getViewName();
			if ( viewName != null){
				ctx.setAttribute(tag.varViewName, viewName);
			}
			super.doRender(tag, ctx);
			// This runs even when no view name was set, so it also clears a "uiView" attribute set
			// elsewhere. If super.doRender throws, the attribute is not removed.
			ctx.removeAttribute(tag.varViewName);
		}
	}

	/**
	 * Converts the Object name with extractString, so the name can be a value other than a String.
	 */
	public String getViewName() {
		return extractString(getName());
	}

	public Object getName() {
		return name;
	}

	public void setName(Object name) {
		this.name = name;
	}
}
