/*
 * Lays out a group of form fields as a table or a div according to a layout mode, and passes that
 * mode and a row phase to the UiFormFieldTag children rendered in its body. doTag resolves the
 * mode once into activeLayout for the length of the render, and the nested Render switches on it
 * to open the container markup and run the body. In horizontal and filter modes the body runs
 * twice, first in the label phase and then in the value phase, building a label row and a value
 * row. Children call findLayoutMode, findPhase and the CSS lookup methods to choose their own
 * markup and classes.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiFormFieldsTag extends UiCompTag implements LayoutProvider {
	private final static Logger log = LoggerFactory.getLogger(UiFormFieldsTag.class);

	/**
	 * Defaults returned by findCssClassLabel and findCssClassValue when no class attribute is set;
	 * the filter variants apply only while activeLayout is filter.
	 */
	public final static String CSS_CLASS_LABEL = "ui-form-label";
	public final static String CSS_CLASS_VALUE = "ui-form-value";
	public final static String CSS_CLASS_LABEL_FILTER = "filter-head";
	public final static String CSS_CLASS_VALUE_FILTER = "filter-col";

	protected String width = null;
	protected Integer cellspacing;
	protected Integer cellpadding;
	protected Integer border;

	protected String cssClassLabel;
	protected String cssClassValue;

	protected String cssStyleLabel;
	protected String cssStyleValue;

	protected LayoutMode layout;
	/**
	 * Non-null only while doTag runs, so children rendered during the body see the resolved mode
	 * through the CSS lookups.
	 */
	protected LayoutMode activeLayout;

	/**
	 * Set only by doRenderHorizontal. It keeps the value "value" after that render, and other
	 * modes never set it.
	 */
	protected String phase;

	public UiFormFieldsTag() {
		super(createRender());
	}

	protected static JspTagRender createRender() {
		return new Render();
	}

	@Override
	public void doTag() throws JspException, IOException {
		// Resolved before rendering so the renderer and every child read the same mode. Clearing
		// it afterwards makes later CSS lookups fall back to the non-filter defaults.
		activeLayout = findLayoutMode();
		super.doTag();
		activeLayout = null;
	}

	static class Render<T extends UiFormFieldsTag> extends StyledRender<T>
			implements JspTagRender<T> {
		public void doRender(T tag, JspContext ctx) throws JspException, IOException {

			// Depends on doTag having set the mode; findLayoutMode never returns null, so the
			// switch always gets a value.
			LayoutMode layout = tag.activeLayout;

			switch (layout) {
				case filter:
				case horizontal:
					doRenderHorizontal(tag, ctx);
					break;

				case flow:
					doRenderFlow(tag, ctx);
					break;

				case grid:
					doRenderGrid(tag, ctx);
					break;

				case vertical:
					doRenderVertical(tag, ctx);
					break;

				default:
					// Reached for any LayoutMode constant other than the five handled above, and
					// prints an alert div that names the mode.
					doRenderError(tag, ctx, layout);
					break;
			}
		}

		protected void doRenderError(T tag, JspContext ctx, LayoutMode layout) throws JspException, IOException {
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();
			out.println("<div class=\"toDo portlet-msg-alert\"> @toDo UiFormFieldsTag$Render " + layout + " </div>");
		}

		protected void doRenderHorizontal(T tag, JspContext ctx) throws JspException, IOException {
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter html = pcu.getHtmlWriter();
			String cssClass = tag.getCssClass();
			// The "filter-layout" class is a default only in filter mode; a horizontal table with
			// no class attribute gets none.
			if (cssClass == null && LayoutMode.filter == tag.activeLayout)
				cssClass = "filter-layout";

			// Numeric attributes are turned into strings here, or null when unset.
			html.tableStart(null, tag.getTagId(), cssClass, tag.getCssStyle(),
					(tag.cellspacing != null ? tag.cellspacing.toString() : null),
					(tag.cellpadding != null ? tag.cellpadding.toString() : null),
					(tag.border != null ? tag.border.toString() : null));

			// The body runs twice, once per phase, so anything the body does happens twice. Each
			// child field writes one label cell into the first row and one value cell into the
			// second.
			tag.phase = "label";
			html.tagStart("tr");
			tag.doBody();
			html.tagEnd("tr");

			tag.phase = "value";
			html.tagStart("tr");
			tag.doBody();
			html.tagEnd("tr");

			html.tableEnd();
		}

		protected void doRenderFlow(T tag, JspContext ctx) throws JspException, IOException {
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();
			String cssClass = tag.getCssClass();
			if (cssClass == null)
				cssClass = "ui-form-layout";

			out.print("<table");
			out.atribOpt("id", tag.getTagId());
			out.atrib("class", cssClass);
			out.atribOpt("style", tag.getCssStyle());
			out.atribOpt("cellspacing", tag.cellspacing);
			out.atribOpt("cellpadding", tag.cellpadding);
			out.atribOpt("width", tag.width);

			// Flow opens a single row, and each child field adds its own cells to it.
			out.println(" ><tbody><tr>");
			tag.doBody();
			out.println("</tr></tbody></table>");
		}

		protected void doRenderVertical(T tag, JspContext ctx) throws JspException, IOException {
			ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();
			out.print("<div");
			out.atribOpt("id", tag.getTagId());
			out.atribOpt("style", tag.getCssStyle());
			String cssClass = tag.getCssClass();
			// Without a class attribute the vertical container gets "ctrl-holder".
			if (cssClass == null)
				cssClass = "ctrl-holder";
			out.atribOpt("class", cssClass);
			out.print(">");
			tag.doBody();
			out.print("</div>");
		}

		protected void doRenderGrid(T tag, JspContext ctx) throws JspException, IOException {
			ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();
			String cssClass = tag.getCssClass();
			if (cssClass == null)
				cssClass = "ui-form-layout";

			out.print("<table");
			out.atribOpt("id", tag.getTagId());
			out.atrib("class", cssClass);
			out.atribOpt("style", tag.getCssStyle());
			out.atribOpt("cellspacing", tag.cellspacing);
			out.atribOpt("cellpadding", tag.cellpadding);
			out.atribOpt("width", tag.width);

			// Grid opens only the table body, because each child field writes its own tr.
			out.println(" ><tbody>");
			tag.doBody();
			out.println("</tbody></table>");
		}
	}

	/**
	 * Precedence is the explicit layout attribute, then the child layout of the nearest
	 * LayoutContainer ancestor, then vertical, so the result is never null. Example: with no
	 * layout attribute and no container the result is vertical.
	 */
	public LayoutMode findLayoutMode() {
		LayoutMode layout = getLayoutMode();
		if (layout == null) {
			LayoutContainer formContent = findParentContainer();
			if (formContent != null)
				layout = formContent.findChildLayoutMode();

			if (layout == null)
				layout = LayoutMode.vertical;
		}
		return layout;
	}

	@Override
	public LayoutContainer findParentContainer() {
		return (LayoutContainer) findAncestorWithClass(this, LayoutContainer.class);
	}

	public String findCssClassLabel() {
		if (cssClassLabel == null) {
			if (LayoutMode.filter == activeLayout)
				return CSS_CLASS_LABEL_FILTER;
			return CSS_CLASS_LABEL;
		}
		return cssClassLabel;
	}

	public String findCssClassValue() {
		if (cssClassValue == null) {
			if (LayoutMode.filter == activeLayout)
				return CSS_CLASS_VALUE_FILTER;
			return CSS_CLASS_VALUE;
		}
		return cssClassValue;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public Integer getCellspacing() {
		return cellspacing;
	}

	public void setCellspacing(Integer cellspacing) {
		this.cellspacing = cellspacing;
	}

	public Integer getCellpadding() {
		return cellpadding;
	}

	public void setCellpadding(Integer cellpadding) {
		this.cellpadding = cellpadding;
	}

	public String getLayout() {
		// Returns the string "null" when no layout has been set.
		return String.valueOf(layout);
	}

	public LayoutMode getLayoutMode() {
		return layout;
	}

	public void setLayout(String layout) {
		// The name must match a LayoutMode constant exactly: an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		this.layout = LayoutMode.valueOf(layout);
	}

	public Integer getBorder() {
		return border;
	}

	public void setBorder(Integer border) {
		this.border = border;
	}

	public String findPhase() {
		return phase;
	}

	public String getCssClassLabel() {
		return cssClassLabel;
	}

	public void setCssClassLabel(String cssClassLabel) {
		this.cssClassLabel = cssClassLabel;
	}

	public String getCssClassValue() {
		return cssClassValue;
	}

	public void setCssClassValue(String cssClassValue) {
		this.cssClassValue = cssClassValue;
	}

	public String getCssStyleLabel() {
		return cssStyleLabel;
	}

	public void setCssStyleLabel(String cssStyleLabel) {
		this.cssStyleLabel = cssStyleLabel;
	}

	public String getCssStyleValue() {
		return cssStyleValue;
	}

	public void setCssStyleValue(String cssStyleValue) {
		this.cssStyleValue = cssStyleValue;
	}
}
