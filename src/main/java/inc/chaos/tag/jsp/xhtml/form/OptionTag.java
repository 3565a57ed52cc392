/*
 * Writes one HTML option element for use inside a ComboTag. _doStartTag opens the element and
 * writes its selected state, value, style and class. _doEndTag prints the label attribute, if any,
 * and closes the element, so the option text comes either from the label or from the evaluated
 * body.
 */
package inc.chaos.tag.jsp.xhtml.form;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * <h1>OptionTag</h1>
 * 
 * Specify an option. Commonly used as subtag of ComboTag.
 */
public class OptionTag extends JspTagFormBase implements Tag
{
	private static final String CLASS_SHORT = "OptionTag";
	/** Tag Name */
	private static final String TAG_NAME = "option";

	private boolean selected;
	private String label;
	
	/**
	 * Writes the opening option tag. The option is marked as selected when its
	 * value equals, compared as strings, the value of the enclosing ComboTag.
	 * The body is evaluated only when no label is set.
	 */
	public int _doStartTag() throws IOException, TagLibEx
	{
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		
		HtmlWriter out = pcu.getHtmlWriter();
		
		out.tagOpen("option");
		
		// Each option asks the nearest enclosing ComboTag for its value through getOrFindValue.
		Object selectedValue = getSelectedValue();
		Object value = getOrFindValue();
		
		// Both sides are compared as strings, so an Integer 5 from the combo matches a value "5",
		// and a null option value is compared as the text "null".
		if (selectedValue != null && selectedValue.toString().equals(String.valueOf(value)))
		{
			out.atrib("selected", "selected");
		}
				
		out.atribOpt("value", value);
		
		out.atribOpt("style", getStyle());
		out.atribOpt("class", styleClass);
		
		out.tagClose();
		
		if (getLabel() == null)
			return Tag.EVAL_BODY_INCLUDE;
		
		return Tag.SKIP_BODY;
	}

	public int _doEndTag() throws IOException
	{
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
        HtmlWriter out = pcu.getHtmlWriter();
		
		// When a label is set the body was skipped at start, so the option text comes from exactly
		// one source.
		if (label != null)
			out.print(label);
		
		writeEndTag(out, "option");
		
		return Tag.EVAL_PAGE;
	}

	/**
	 * Grab the value of the selected bean
	 */
	protected Object getSelectedValue() throws TagLibEx
	{
		// With no ComboTag ancestor, throwWrongParentError is given the combo's tag name; the null
		// return is reached only if that call does not throw.
		ComboTag combo = (ComboTag) TagSupport.findAncestorWithClass(this, ComboTag.class);
		
		if (combo == null)
		{
			throwWrongParentError(ComboTag.TAG_NAME);
			return null;
		}
		
		return combo.getOrFindValue();
	}
	
	protected String getTagName()
	{
		return TAG_NAME;
	}

    @Override
    public String getBeanName() {
        return super.getBeanName();
    }

    @Override
    public void setBeanName(String name) {
        super.setBeanName(name);
    }

    @Override
    public String getProperty() {
        return super.getProperty();
    }

    @Override
    public void setProperty(String beanProp) {
        super.setProperty(beanProp);
    }

    @Override
    public Object getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public String getScope() {
        return super.getScope();
    }

    @Override
    public void setScope(String scope) {
        super.setScope(scope);
    }

    public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public boolean getSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public String getClassShort()
	{
		return CLASS_SHORT;
	}
}
