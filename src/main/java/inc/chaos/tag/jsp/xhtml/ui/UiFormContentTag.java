package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;

	/**
	 * Tag pre obsah formulara.
	 * 
	 */
public class UiFormContentTag extends UiCompTag implements LayoutContainer {
	
	/**
	 * Both constructors set the same default css class, and the layout defaults to vertical.
	 */
	public UiFormContentTag() {
		super(new Render());
		setCssClass("ui-form-content"); 
	}
	
	/**
	 * @param renderer
	 */
	public UiFormContentTag(JspTagRender renderer) {
		super(renderer);

		setCssClass("ui-form-content"); 
	}

	protected JspFragment content;
	protected JspFragment buttons;
	protected JspFragment messages;
	
	
	
/** css pre buttony */
protected String cssClassButtons = "button-holder spacer-line-top nowrap";
protected String cssStyleButtons = null;
/** vnutene vykeslovanie (static table) */
protected LayoutMode     layout = LayoutMode.vertical; 

/** typ renderovananych (neGet! zisti z rodica ) */
protected LayoutMode childLayout;


	
	
	/**
	 * Generic over the tag type so subclasses can reuse these render methods with their own tag
	 * class.
	 */
	static class Render<T extends UiFormContentTag> extends UiStyledTag.StyledRender<T> implements JspTagRender<T>  {

/*** metoda vyrenderovania obsahu */
		@Override
		public void doRender(T tag,JspContext ctx) throws IOException, JspException {
			// layout mode
			LayoutMode layout = tag.getLayoutMode();
			
			// Only filter, vertical and none have layouts. Every other mode, including the default
			// branch, prints a placeholder alert div instead of content.
			switch (layout) {
			
			case filter:
				doRenderFilter(tag,ctx);
				break;
			case vertical:
				doRenderVertical(tag, ctx);
				break;
			case none:
				doRenderNone(tag, ctx);
				break;
			default:
				doRenderError(tag, ctx, layout);
			}
				

		} 
		protected void doRenderError(T tag,JspContext ctx,LayoutMode layout) throws JspException, IOException {
			ctx.getOut();
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			HtmlWriter out = pcu.getHtmlWriter();
			out.println("<div class=\"toDo portlet-msg-alert\"> @toDo UiFormContentTag$Render "+layout+" </div>");
			
			
		}
		
		
		/**
		 * metoda vykreslenia formcontent bez obalu (len fragmenty)
		 * @param tag
		 * @param ctx
		 * @throws IOException
		 * @throws JspException
		 */
		protected void doRenderNone(T tag,JspContext ctx) throws IOException, JspException {

			
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			pcu.getHtmlWriter();
			// Fragments are written in a fixed order, content, buttons, messages, with no wrapper.
			// The tag body is not rendered in this mode.
			if(tag.content!=null) tag.content.invoke(pcu.getWriter().getOutput());
			if(tag.buttons!=null) tag.buttons.invoke(pcu.getWriter().getOutput());
			if(tag.messages!=null) tag.messages.invoke(pcu.getWriter().getOutput());

		}
		/**
		 * metoda vykreslenia formcontent vo filtroch
		 * @param tag
		 * @param ctx
		 * @throws IOException
		 * @throws JspException
		 */
		protected void doRenderFilter(T tag,JspContext ctx) throws IOException, JspException {

			
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			HtmlWriter out = pcu.getHtmlWriter();
			// The wrapping table is emitted only when buttons exist. Without them, content is
			// written bare.
			if(tag.buttons!=null) {
				out.println("<table width=\"100%\" class=\"filter-row\"><tbody><tr>");
				out.print("<td align=\"left\" nowrap=\"nowrap\">");
			}
			if(tag.content!=null) tag.content.invoke(pcu.getWriter().getOutput());
			//	buttony vpravo vedla obsahu
			if(tag.buttons!=null) {
				out.print("</td>");
				out.print("<td align=\"right\" nowrap=\"nowrap\">");
				tag.buttons.invoke(pcu.getWriter().getOutput());
				out.print("</td>");
				out.print("</tr></tbody></table>");
			}

		}
		/**
		 * metoda vykreslenia formcontent
		 * @param tag
		 * @param ctx
		 * @throws IOException
		 * @throws JspException
		 */
		public void doRenderVertical(T tag,JspContext ctx) throws IOException, JspException {
			JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			HtmlWriter out = pcu.getHtmlWriter();
			
        	/** vertikalne-normal - horne content v obalu */
			out.print("<div ");
			// The id is written only when tagId is set explicitly, but the value comes from
			// findTagId.
			if(tag.getTagId()!=null)  out.atribOpt("id", tag.findTagId());
			// css class, style ...
			super.doCss(tag,ctx,out);
			out.print(" >");
	    	if(tag.content!=null) tag.getContent().invoke(pcu.getWriter().getOutput());
			// The content fragment comes before the tag body, and both sit inside the same div.
			if(tag.getJspBody()!=null) tag.doBody();
			out.print("</div>");
			
	    	/** vykreslit butons */
			if(tag.buttons!=null || tag.messages!=null) {
				out.print("<div ");
				out.atribOpt("class",tag.cssClassButtons);
				out.atribOpt("style",tag.cssStyleButtons);
				out.print(" >");
	        	//	bud buttons alebo tabulka s messages
				if(tag.messages==null) tag.getButtons().invoke(pcu.getWriter().getOutput());
	        	else {
	            	//	buttons vlavo, messages vpravo
					out.println("<table width=\"100%\"><tbody><tr>");
					out.print("<td align=\"left\" valign=\"top\"  nowrap=\"nowrap\">");
					// With only messages given, the left cell stays empty and messages stay
					// right-aligned.
					if(tag.buttons!=null) 
						tag.buttons.invoke(pcu.getWriter().getOutput());
					out.print("</td>");
					out.print("<td align=\"right\" valign=\"top\" nowrap=\"nowrap\">");
					tag.messages.invoke(pcu.getWriter().getOutput());
					out.print("</td>");
					out.print("</tr></tbody></table>");
	        	}
				out.print("</div>");
			}
			
		}
	}


	
	/* (non-Javadoc)
	 * @see inc.chaos.tag.jsp.xhtml.ui.LayoutContainer#findChildLayoutMode()
	 */
	@Override
	public LayoutMode findChildLayoutMode() {
		// priamo type
		if(childLayout!=null) return childLayout;
		// standard z rodica
		LayoutContainer parent = this.findParentContainer();
		if(parent!=null)
			return parent.findChildLayoutMode();
		// default
		return null;

	}

	

	/* (non-Javadoc)
	 * @see inc.chaos.tag.jsp.xhtml.ui.LayoutProvider#findParentContainer()
	 */
	@Override
	public LayoutContainer findParentContainer() {
		// findAncestorWithClass walks parent tags and returns the nearest one implementing
		// LayoutContainer, or null.
		return (LayoutContainer)findAncestorWithClass(this,LayoutContainer.class);
		
	}

	/* (non-Javadoc)
	 * @see inc.chaos.tag.jsp.xhtml.ui.LayoutProvider#findLayoutMode()
	 */
	@Override
	public LayoutMode findLayoutMode() {
		return getLayoutMode();
	}

	
	/**
	 * @return the layout
	 */
	public String getLayout() {
		return String.valueOf(layout);
	}

	/**
	 * @param layout the layout to set
	 */
	public void  setLayout(String layout) {
		// valueOf is case-sensitive. An unknown name throws IllegalArgumentException and null
		// throws NullPointerException.
		this.layout = LayoutMode.valueOf(layout);
	}
public LayoutMode getLayoutMode() {
		return  layout;
	}


/**
 * @return the childLayout
 */
public String getChildLayout() {
	// An unset childLayout reads back as "null", which setChildLayout would reject, so this getter
	// cannot be fed back to the setter.
	return String.valueOf(childLayout);
}

/**
 * @param childLayout the childLayout to set
 */
public void setChildLayout(String childLayout) {
	this.childLayout = LayoutMode.valueOf(childLayout);
}

public LayoutMode getChildLayoutMode() {
	return childLayout;
}
	/**
	 * @return the content
	 */
	public JspFragment getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(JspFragment content) {
		this.content = content;
	}

	/**
	 * @return the buttons
	 */
	public JspFragment getButtons() {
		return buttons;
	}

	/**
	 * @param buttons
	 *            the buttons to set
	 */
	public void setButtons(JspFragment buttons) {
		this.buttons = buttons;
	}

	/**
	 * @return the messages
	 */
	public JspFragment getMessages() {
		return messages;
	}

	/** nastavenie messages */
	public void setMessages(JspFragment messages) {
		this.messages = messages;
	}

	public String getCssClassButtons() {
		return cssClassButtons;
	}

	public void setCssClassButtons(String cssClassButtons) {
		this.cssClassButtons = cssClassButtons;
	}

	public String getCssStyleButtons() {
		return cssStyleButtons;
	}

	public void setCssStyleButtons(String cssStyleButtons) {
		this.cssStyleButtons = cssStyleButtons;
	}

	

	
}
