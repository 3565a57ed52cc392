package inc.chaos.tag.jsp.xhtml.form;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.jsp.tagext.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>OptionListTag</h1>
 * 
 * Looks up the array and writes out the options. A label property may be used
 * to find items differently for the actual string output.
 * 
 * This can also retrieve enum classes, in which only a single argument is
 * needed: enumClass
 */
public class OptionListTag extends JspTagFormBase
{
	/** Tag Name */
	private static final String TAG_NAME = "optionList";
	
	/** Property Value within each item also used to compare values */
	private String propValue;
	/** Property Label used to display */
	private String propLabel;
	/** Whether or not read only */
	private boolean readOnly;
	/** Enum Class */
	private Class<? extends Enum> enumClass;


    /** Re-initializes the object so that it may be reused. */
	@Override
	public void _release()
	{
		super._release();
	}
	
	
	private static final Logger log = LoggerFactory.getLogger(OptionListTag.class);
	
	public int _doStartTag() throws IOException, TagLibEx
	{
		// When no label property is given, the label comes from the value property.
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		
		// Restore default
		if (propLabel == null)
			propLabel = propValue;
		
		// Nothing is written when there is no value to list.
		Object ref = findValueBean();
		if (ref == null)
			return Tag.SKIP_BODY;
		
		Object[] options = null; 
		
		// Only collections and object arrays are listed; anything else, including primitive
		// arrays, writes nothing.
		if (ref instanceof Collection)
		{
			Collection collection = (Collection) ref;
			options = collection.toArray(new Object[collection.size()]);
		}
		else if (ref instanceof Object[])
		{
			options = (Object[]) ref;
		}
		
		if (options == null)
			return Tag.SKIP_BODY;
		
		
		// Grab the bean reference
		Object selectedValue = getSelectedValue();
		
		for (Object option : options)
		{
			writeOption(out, option, selectedValue);
		}
		
		return Tag.SKIP_BODY;
	}

	/**
	 * Write an Option
	 * @param out
	 * @param option
	 * @param selected
	 * @throws IOException 
	 * @throws TagLibEx 
	 */
	private void writeOption(HtmlWriter out, Object option, Object selected) throws IOException, TagLibEx
	{
		Object val;
		
		// In enum mode the constant itself is the value, so it is written and compared through its
		// string form.
		if (enumClass != null && propValue == null)
		{
			// Special Enum Mode
			val = option;
		}
		else
		{
			// Normal Mode
			val = TagLibUtils.findProperty(propValue, option, this.getName(), pageContext);
		}
		
		Object label;
		
		// propLabel is null only when propValue was also unset, and then the option itself is
		// printed.
		if (propLabel != null)
			label = TagLibUtils.findProperty(propLabel, option, this.getName(), pageContext);
		else
			label = option;
		
		// Compared as strings, so an Integer 3 matches a selected "3"; a null selection matches
		// nothing.
		boolean isSelected = (selected != null && selected.toString().equals(String.valueOf(val)));
		
		// Read-only prints just the label of the matching option, with no markup, and nothing when
		// none matches.
		if (!readOnly)
		{
			out.tagOpen("option");
			out.atribOpt("value", val);
			
			if (isSelected)
			{
				out.atrib("selected", "selected");
			}
			
			out.print(">");
			out.print(label);
			out.tagEnd("option");
		}
		else
		{
			if (isSelected)
			{
				out.print(label);
			}
		}
	}
	
	/**
	 * Override to allow for checking enum
	 */
	@Override
	protected Object findValueBean() throws TagLibEx
	{
		// The enum constants replace the bean lookup entirely; bean name, property and value are
		// ignored.
		if (enumClass != null)
		{
			return enumClass.getEnumConstants();
		}
		else
		{
			return super.findValueBean();
		}
	}

	public int _doEndTag()
	{
		return Tag.EVAL_PAGE;
	}
	
	/**
	 * Get the value of the selected bean
	 * @return the value of the enclosing combo
	 * @throws TagLibEx 
	 */
	protected Object getSelectedValue() throws TagLibEx
	{
		// Must sit inside a ComboTag; the selection is the combo's value.
		ComboTag combo = (ComboTag) findAncestorWithClass(this, ComboTag.class);
		
		if (combo == null)
		{
			throwWrongParentError(ComboTag.class.getName());
			return null;
		}
		
		return combo.getOrFindValue();
	}
	
	public String getTagName()
	{
		return TAG_NAME;
	}

	
    @Override
    public String getBeanName() {
        return super.getBeanName();
    }

    @Override
    public void setBeanName(String beanName) {
        super.setBeanName(beanName);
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
    

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * beanProp is another name for the inherited property attribute.
     */
    public String getBeanProp() {
        return super.getProperty();
    }

    public void setBeanProp(String beanProp) {
        super.setProperty(beanProp);
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public String getPropLabel() {
        return propLabel;
    }

    public void setPropLabel(String propLabel) {
        this.propLabel = propLabel;
    }

    public boolean isReadOnly()
	{
		return readOnly;
	}

	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
	}

	public Class<? extends Enum> getEnumClass() {
		return enumClass;
	}

	public void setEnumClass(Class<? extends Enum> enumClass) {
		this.enumClass = enumClass;
	}

}
