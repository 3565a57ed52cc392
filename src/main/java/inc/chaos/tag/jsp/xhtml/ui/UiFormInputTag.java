/*
 * Extends the form field tag with a single input control, written after the field's value fragment
 * and body. Its Render overrides only writeBody, so label, layout and cell markup still come from
 * the UiFormFieldTag renderer. The type attribute selects the control: no control when unset, a
 * textarea for "area", and an input of that type otherwise. In read-only mode the value is printed
 * as text instead of being placed in an editable control.
 */
package inc.chaos.tag.jsp.xhtml.ui;

import inc.chaos.tag.jsp.base.JspPageFunctions;
import inc.chaos.tag.jsp.util.JspContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class UiFormInputTag
		extends UiFormFieldTag {

	private String name;
	private String id;
	private String type;
	/**
	 * These fields back overridden getCssClass and setCssClass, and the stored class and style are
	 * put on the input or textarea element. Because setCssClass dispatches here, the constructor's
	 * "ui-form-row" also ends up on that element.
	 */
	private String cssClass;
	private String cssStyle;
	private String rows;
	private String cols;

	private Object value;

	private boolean readOnly;
	private boolean disabled;

	public UiFormInputTag() {
		// The call resolves to this class's static createRender and gets the input renderer. The
		// single-argument super constructor sets no class, so the default class is set here.
		super(createRender());
		setCssClass("ui-form-row");
	}

	protected static JspTagRender createRender() {
		return new Render();
	}

	static class Render<T extends UiFormInputTag>
			extends UiFormFieldTag.Render<T> {

		@Override
		protected void writeBody(T tag, JspWriter writer, JspContext ctx) throws JspException, IOException {
			super.writeBody(tag, writer, ctx);

			final JspContextUtil pcu = JspContextUtil.getInstance(ctx);
			final HtmlWriter out = pcu.getHtmlWriter();

			// With no type, only the inherited fragment and body output appear.
			String type = tag.getType();
			if (type != null) {
				if ("area".equals(type))
					renderTextArea(tag, out, ctx);
				else
					renderTextInput(tag, out, ctx);
			}
		}

		/**
		 * Writes a hidden input under the field's name that carries the formatted value, so a
		 * read-only field still submits its value with the form.
		 */
		protected void renderHiddenInput(T comp, HtmlWriter out, JspContext jspContext, final String value) throws IOException {

			out.tagOpen("input")
					.atribOpt("name", comp.getName())
					.atribOpt("id", comp.getId())
					.atrib("value", formatValue(comp))
					.atribOpt("class", comp.getCssClass())
					.atribOpt("style", comp.getCssStyle())
					.atribOpt("type", "hidden");
			out.tagCloseFinal().newLine();
		}

		protected Object formatValue(T comp) {
			// A null value becomes "", so the value attribute is always written.
			return comp.getValue() != null ? comp.getValue() : "";
		}

		protected void renderTextInput(T comp, HtmlWriter out, JspContext jspContext) throws IOException {
			// In read-only mode the value is printed through toHtml, and a hidden input is added
			// only when a name is set. The disabled and maxlength settings apply only to the
			// editable input.
			if (comp.isReadOnly()) {
				if (comp.getValue() != null)
					out.print(JspPageFunctions.toHtml(comp.getValue().toString(), true));
				if (comp.getName() != null)
					renderHiddenInput(comp, out, jspContext, formatValue(comp).toString());
				return;
			}

			out.tagOpen("input")
					.atribOpt("name", comp.getName())
					.atribOpt("id", comp.getId())
					.atrib("value", formatValue(comp))
					.atribOpt("class", comp.getCssClass())
					.atribOpt("style", comp.getCssStyle())
					.atribOpt("type", comp.getType())
					.atribOpt("maxlength", comp.getCols());
			if (comp.isDisabled())
				out.atrib("disabled", "disabled");
			out.tagCloseFinal().newLine();
		}

		protected void renderTextArea(T comp, HtmlWriter out, JspContext jspContext) throws IOException {
			// A read-only textarea prints only the value and adds no hidden input, so nothing is
			// submitted for it.
			if (comp.isReadOnly()) {
				if (comp.getValue() != null)
					out.print(JspPageFunctions.toHtml(comp.getValue().toString(), true));
				return;
			}

			out.tagOpen("textarea")
					.atribOpt("id", comp.getId())
					.atribOpt("class", comp.getCssClass())
					.atribOpt("style", comp.getCssStyle())
					.atribOpt("name", comp.getName())
					.atribOpt("cols", comp.getCols())
					.atribOpt("rows", comp.getRows());
			if (comp.isDisabled())
				out.atrib("disabled", "disabled");
			out.tagClose();

			Object value = comp.getValue();
			// The content passes through toText. With a null value the element is still opened and
			// closed, leaving it empty.
			if (value != null)
				out.print(JspPageFunctions.toText(comp.getValue().toString(), true));
			else
				out.print("");

			out.tagEnd("textarea");
			out.newLine();
		}
	}

	@Override
	public String getCssClass() {
		return cssClass;
	}

	@Override
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	@Override
	public String getCssStyle() {
		return cssStyle;
	}

	@Override
	public void setCssStyle(String cssStyle) {
		this.cssStyle = cssStyle;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public String getCols() {
		return cols;
	}

	public void setCols(String cols) {
		this.cols = cols;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
}
