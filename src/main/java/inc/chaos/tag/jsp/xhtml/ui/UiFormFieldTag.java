/*
 * Renders one labelled form field as HTML, choosing its markup from the layout mode of the nearest
 * enclosing UiFormFieldsTag. The nested Render looks up that ancestor and asks it for the layout
 * mode. In horizontal and filter modes it also asks for the current phase: the parent runs its
 * body twice, and each pass makes this field emit either only its label cell or only its value
 * cell. CSS class and style for the label and the value come from the field's own attributes
 * first, then from the parent, and a required field gets an extra marker class. The label comes
 * from a fragment or a plain string; the value is a fragment followed by the tag body.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UiFormFieldTag extends UiCompTag {
	private final static Logger log = LoggerFactory.getLogger(UiFormFieldTag.class);

	protected String align;
	protected String valign;
	protected Integer rowspan;
	protected Integer colspan;
	/**
	 * Left null, both flags count as on: getNowrapLabel and getNowrapValue return true for null,
	 * so cells get nowrap unless it is explicitly set false.
	 */
	protected Boolean nowrapLabel;
	protected Boolean nowrapValue;
	/**
	 * Never null, because it starts false and setRequired maps null to false. That is why the
	 * Boolean unboxing in findCssClassLabel and findCssClassValue cannot throw.
	 */
	protected Boolean required = false;

	protected JspFragment fragLabel;
	protected JspFragment fragValue;
	protected JspFragment fragMessage;

	protected String cssClassLabel;
	protected String cssClassValue;

	protected String cssStyleLabel;
	protected String cssStyleValue;

	protected String label;

	public UiFormFieldTag() {
		super(createRender());
		setCssClass("ui-form-row");
	}

	/**
	 * Lets a subclass supply its own renderer; unlike the no-argument constructor, this one sets
	 * no default CSS class.
	 */
	public UiFormFieldTag(JspTagRender renderer) {
		super(renderer);
	}

	protected static JspTagRender createRender() {
		return new Render();
	}

	static class Render<T extends UiFormFieldTag> extends StyledRender<T>
			implements JspTagRender<T> {
		public void doRender(T tag, JspContext ctx) throws JspException, IOException {
			// Nearest UiFormFieldsTag ancestor, or null when the field is used outside one.
			UiFormFieldsTag fields = (UiFormFieldsTag) findAncestorWithClass(
					tag, UiFormFieldsTag.class);

			LayoutMode layout;
			// Without a parent the mode is vertical, so the horizontal, flow and grid branches are
			// only reached with a non-null fields. doRenderHorizontal depends on this when it
			// calls fields.findPhase().
			if (fields != null) {
				layout = fields.findLayoutMode();
			} else {
				// parent not found
				layout = LayoutMode.vertical;
			}

			switch (layout) {
				case filter:
				case horizontal:
					doRenderHorizontal(tag, ctx, fields);
					break;

				case flow:
					doRenderFlow(tag, ctx, fields);
					break;

				case grid:
					doRenderGrid(tag, ctx, fields);
					break;

				default:
					doRenderVertical(tag, ctx, fields);
			}
		}

		/**
		 * Runs once per parent pass. Phase "label" writes the label cell; any other phase, null
		 * included, writes the value cell. The parent's label row and value row therefore line up
		 * column by column.
		 */
		protected void doRenderHorizontal(T tag, JspContext ctx, UiFormFieldsTag fields) throws JspException, IOException {
			final JspWriter writer = ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();

			String phase = fields.findPhase();

			if ("label".equals(phase)) {
				final String cssStyleLabel = findCssStyleLabel(tag, fields);
				out.tagOpen("td")
						.atribOpt("class", findCssClassLabel(tag, fields))
						.atribOpt("style", cssStyleLabel);

				if (tag.getNowrapLabel())
					out.atrib("nowrap", "nowrap");

				out.tagClose();

				writeLabel(tag, writer, ctx);
				out.tagEnd("td");
			} else {
				final String cssStyleValue = findCssStyleValue(tag, fields);
				out.tagOpen("td")
						.atribOpt("class", findCssClassValue(tag, fields))
						.atribOpt("style", cssStyleValue);

				if (tag.getNowrapValue())
					out.atrib("nowrap", "nowrap");

				out.tagClose();

				writeBody(tag, writer, ctx);
				out.tagEnd("td");
			}
		}

		/**
		 * The field's own class wins, and the parent is consulted only when the field has none.
		 * Example: a required field with no class of its own, inside a non-filter parent, gives
		 * "label-required ui-form-label"; with no parent it gives "label-required " with a
		 * trailing space.
		 */
		protected String findCssClassLabel(final T tag, final UiFormFieldsTag fields) {
			String cssClassLabel = (tag.cssClassLabel != null || fields == null)
					? tag.cssClassLabel
					: fields.findCssClassLabel();
			if (tag.getRequired())
				cssClassLabel = "label-required " + (cssClassLabel != null ? cssClassLabel : "");
			return cssClassLabel;
		}

		/**
		 * Writes a label cell only when a label fragment or string exists, then always writes a
		 * value cell. Both go into the single row the parent's flow table opens, so fields sit
		 * side by side. The label cell gets nowrap whatever nowrapLabel holds.
		 */
		protected void doRenderFlow(T tag, JspContext ctx, UiFormFieldsTag fields) throws JspException, IOException {
			final JspWriter writer = ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter html = pcu.getHtmlWriter();

			final String cssClassLabel = findCssClassLabel(tag, fields);
			final String cssClassValue = findCssClassValue(tag, fields);
			final String cssStyleLabel = findCssStyleLabel(tag, fields);
			final String cssStyleValue = findCssStyleValue(tag, fields);

			if (hasLabel(tag)) {
				html.print("<td");
				html.atribOpt("class", cssClassLabel)
						.atribOpt("style", cssStyleLabel)
						.atrib("valign", tag.getValign(), "top")
						.atribOpt("nowrap", "nowrap");
				html.print(">");
				writeLabel(tag, writer, ctx);
				html.print("</td>");
			}

			html.print("<td")
					.atribOpt("class", cssClassValue)
					.atribOpt("style", cssStyleValue)
					.atrib("valign", tag.getValign(), "top");
			html.print(">");
			writeBody(tag, writer, ctx);
			html.print("</td>");
		}

		protected boolean hasLabel(T tag) {
			return tag.getFragLabel() != null || tag.getLabel() != null;
		}

		/**
		 * The label is wrapped in a div carrying the label class and style, and the body follows
		 * straight after the div with no wrapper of its own. The div is written even when the
		 * field has no label.
		 */
		protected void doRenderVertical(T tag, JspContext ctx, UiFormFieldsTag fields) throws JspException, IOException {
			final JspWriter writer = ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();

			final String cssClassValue = findCssClassValue(tag, fields);
			final String cssStyleLabel = findCssStyleLabel(tag, fields);
			final String cssStyleValue = findCssStyleValue(tag, fields);

			out.print("<div")
					.atribOpt("class", findCssClassLabel(tag, fields))
					.atribOpt("style", cssStyleLabel)
					.tagClose();
			writeLabel(tag, writer, ctx);

			out.print("</div>");
			writeBody(tag, writer, ctx);
		}

		/**
		 * Each field writes a whole table row: its tag id and the tag's own CSS go on the tr,
		 * followed by a label cell and a value cell. The parent supplies only the table and tbody.
		 */
		protected void doRenderGrid(T tag, JspContext ctx, UiFormFieldsTag fields) throws JspException, IOException {
			final JspWriter writer = ctx.getOut();
			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();

			final String cssStyleLabel = findCssStyleLabel(tag, fields);
			final String cssStyleValue = findCssStyleValue(tag, fields);

			out.print("<tr");
			out.atribOpt("id", tag.getTagId());
			doCss(tag, ctx, out);
			out.print(">");

			out.print("<td");
			if (tag.getNowrapLabel()) {
				out.atrib("nowrap", "nowrap");
			}
			out.atribOpt("class", findCssClassLabel(tag, fields));
			out.atribOpt("style", cssStyleLabel);
			out.print(">");
			writeLabel(tag, writer, ctx);
			out.print("</td>");

			out.print("<td");
			out.atribOpt("class", findCssClassValue(tag, fields));
			out.atribOpt("style", cssStyleValue);
			if (tag.getNowrapValue()) {
				out.atrib("nowrap", "nowrap");
			}
			out.print(">");
			writeBody(tag, writer, ctx);
			out.print("</td>");

			out.print("</tr>");
		}

		/**
		 * A label fragment takes precedence over the label string. With neither set nothing is
		 * printed, and the surrounding cell or div stays empty.
		 */
		protected void writeLabel(T tag, JspWriter writer, JspContext ctx) throws JspException, IOException {
			if (tag.fragLabel != null) {
				tag.fragLabel.invoke(writer);
			} else if (tag.label != null) {
				writer.print(tag.label);
			}
		}

		/**
		 * Writes both the value fragment and the tag body, fragment first. Subclasses override
		 * this to append a control after them.
		 */
		protected void writeBody(T tag, JspWriter writer, JspContext ctx) throws JspException, IOException {
			if (tag.fragValue != null)
				tag.fragValue.invoke(writer);
			tag.doBody(writer);
		}

		/**
		 * Unlike the class lookups, styles get no required marker. The parent's fallback is its
		 * raw attribute, which has no default.
		 */
		protected String findCssStyleLabel(T tag, UiFormFieldsTag fields) {
			return (tag.cssStyleLabel != null || fields == null)
					? tag.cssStyleLabel
					: fields.getCssStyleLabel();
		}

		/**
		 * Uses the same precedence as the label class, with the prefix "value-required ". Example:
		 * a required field in a non-filter parent gives "value-required ui-form-value"; in filter
		 * mode it gives "value-required filter-col".
		 */
		protected String findCssClassValue(T tag, UiFormFieldsTag fields) {
			String cssClassValue = (tag.cssClassValue != null || fields == null)
					? tag.cssClassValue
					: fields.findCssClassValue();
			if (tag.getRequired())
				cssClassValue = "value-required " + (cssClassValue != null ? cssClassValue : "");
			return cssClassValue;
		}

		protected String findCssStyleValue(T tag, final UiFormFieldsTag fields) {
			return (tag.cssStyleValue != null || fields == null)
					? tag.cssStyleValue
					: fields.getCssStyleValue();
		}
	}

	public JspFragment getFragLabel() {
		return fragLabel;
	}

	public void setFragLabel(JspFragment fragLabel) {
		this.fragLabel = fragLabel;
	}

	public JspFragment getFragValue() {
		return fragValue;
	}

	public void setFragValue(JspFragment fragValue) {
		this.fragValue = fragValue;
	}

	public JspFragment getFragMessage() {
		return fragMessage;
	}

	public void setFragMessage(JspFragment fragMessage) {
		this.fragMessage = fragMessage;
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

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required != null && required;
	}

	public Boolean getNowrapLabel() {
		return nowrapLabel == null || nowrapLabel;
	}

	public void setNowrapLabel(Boolean nowrap) {
		this.nowrapLabel = nowrap;
	}

	public Boolean getNowrapValue() {
		return nowrapValue == null || nowrapValue;
	}

	public void setNowrapValue(Boolean nowrap) {
		this.nowrapValue = nowrap;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getValign() {
		return valign;
	}

	public void setValign(String valign) {
		this.valign = valign;
	}

	public Integer getRowspan() {
		return rowspan;
	}

	public void setRowspan(Integer rowspan) {
		this.rowspan = rowspan;
	}

	public Integer getColspan() {
		return colspan;
	}

	public void setColspan(Integer colspan) {
		this.colspan = colspan;
	}
}
