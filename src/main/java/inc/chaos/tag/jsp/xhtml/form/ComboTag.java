package inc.chaos.tag.jsp.xhtml.form;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <h1>ComboTag</h1>
 * 
 * A dropdown box with a list of options
 */
public class ComboTag extends JspTagFormBase implements Tag
{
	/** Logger Instance */
	private static final Logger log = LoggerFactory.getLogger(ComboTag.class);
	
	/** Tag Name */
	public static final String TAG_NAME = "ComboTag";
	
	/** Size */
	private Integer size;
	/** Bean Options */
	private String beanOptions;
	/** Property Options */
	private String propOptions;
	/** Property Value */
	private String propOptionValue;
	/** Property Label */
	private String propOptionLabel;
	/** Scope of the options bean */
	private Integer scopeOptions;
	/** On Change */
	private String onChange;
	/** List to display */
	private OptionListTag optionList = null;
	/** Whether or not disabled */
	private String disabled;
	/** Options */
	private List options;
	/** Whether or not required */
	private Boolean required;
	
	/**
	 * When set, forces the Combo Tag to render as a read-only field, in which
	 * only the selected item is displayed. Note that this will produce a hidden
	 * input field.
	 */
	private String readOnly; 
	
	/** State where the read only is calculated; it takes into account the 'auto' setting */
	private Boolean tempReadOnly;
	
	/** Readonly tag to use, default use label */
	private String readOnlyTag = "label";

	/**
	 * Handed to the generated OptionListTag, which then lists the enum constants instead of the
	 * looked-up options.
	 */
	private Class<Enum> enumClass;

	
    /** Releases the resources; the optionList is not automatically released. */
    @Override
	protected void _release()
	{
		// Normally already null after _doEndTag; this covers a tag released without reaching its
		// end.
		if (optionList != null)
			optionList.release();
		
		super._release();
	}

	protected Object findValue() throws TagLibEx
	{
		// ComboTag subtags will use this method to find the value
		return findValueBean();
	}

	/**
	 * The hidden input keeps the value in the submitted form while the visible element is
	 * read-only.
	 */
	protected void startHidden() throws IOException, TagLibEx
	{
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter html = pcu.getHtmlWriter();
		String formName = getFormName();
		Object value = findValue();
		
		html.tagOpen("input")
			.atrib("type", "hidden")
			.atribOpt("name", formName)
			.atribOpt("value", value)
			.atribOpt("id", getTagId())
			.tagCloseFinal();
	}

	/**
	 * Opens the read-only element, closed in _doEndTag; in this mode the option list prints only
	 * the label of the selected item inside it.
	 */
	protected void startReadOnly(Object[] options) throws IOException, TagLibEx
	{
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter html = pcu.getHtmlWriter();
		
		startHidden();
		
		html.tagOpen(readOnlyTag)
			.atrib("class", "input-readonly")
			.tagClose();
	}
	
	/**
	 * Start the select option
	 * 
	 * @throws IOException
	 */
	protected void startSelect(Object[] options) throws IOException, TagLibEx
	{
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter html = pcu.getHtmlWriter();

        // The start tag is left open so attributes can be added conditionally; ">" is printed by
        // hand below.
        html.tagOpen("select"); 
        html.atribOpt("name", getFormName());
        
        writeStyleAtribs(html);
        html.atribOpt("size", size);
        html.atribOpt("onchange", onChange);
        
		// "true" always disables; "auto" disables only when there are no options at all.
		if ("true".equals(disabled))
		{
			html.atrib("disabled", "disabled");
		}
		else if ("auto".equals(disabled) && options != null && options.length == 0)
		{
			html.atrib("disabled", "disabled");
		}
        
        html.print(">");
        
		// The blank first option appears only when required is explicitly false; a null required
		// adds none.
		if (getRequired() != null && !getRequired())
			html.print("<option value=\"\" />");
	}

	public int _doStartTag() throws IOException, TagLibEx
	{
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		pcu.getHtmlWriter();
		
		// Check if readonly
		Object[] options = findOptions();
		// Reset on every start because tag instances may be reused; a stale value would pick the
		// wrong element.
		tempReadOnly = null;
		
		if ("true".equals(readOnly))
			tempReadOnly = true; // Force readonly
		
		// Get values for the option
		if (tempReadOnly == null && "auto".equals(readOnly))
		{
			// With "auto", zero or one option is shown read-only, e.g. a single choice renders as
			// a label plus hidden input.
			if (options == null || options.length <= 1)
				tempReadOnly = true;
		}
		
		// Anything other than "true" or "auto" means an editable select.
		if (tempReadOnly == null)
			tempReadOnly = false;
		
		if (tempReadOnly)
		{
			startReadOnly(options);
		}
		else
		{
			startSelect(options);
		}
		
		// The option list is built only for a non-empty option array; option tags in the body
		// still render.
		if (options != null && options.length > 0)
		{
			optionList = new OptionListTag();
			// This sub tag is not run by the container; this tag drives it and writes it in
			// _doEndTag.
			TagLibUtils.initSubTag(pageContext, this, optionList);
			optionList.setValue(options);
			optionList.setPropLabel(propOptionLabel);
			optionList.setPropValue(propOptionValue);
			// Read-only mode makes the list print only the selected label instead of option
			// elements.
			optionList.setReadOnly(tempReadOnly);
			optionList.setEnumClass(enumClass);
		}
		
		return Tag.EVAL_BODY_INCLUDE;
	}
	
	public int _doEndTag() throws IOException, JspException
	{
		PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		
		if (optionList != null)
		{
			// Written after the body, so options declared in the body come before the generated
			// ones.
			TagLibUtils.writeTag(optionList);
			// Cleared so a reused tag does not write an old list and _release does not release it
			// twice.
			optionList._release();
			optionList = null;
		}
		
		// tempReadOnly was set in _doStartTag; this closes whichever element was opened there.
		if (!tempReadOnly)
		{
			out.tagEnd("select");
		}
		else
		{
			out.tagEnd(readOnlyTag);
		}
		
		// Cleanup
		value = null;
		return Tag.EVAL_PAGE;
	}
	
	/**
	 * Looks up the options
	 * @return the options, or an empty array if none are found
	 * @throws TagLibEx 
	 */
	protected Object[] findOptions() throws TagLibEx
	{
		// Quick use an existing options
		if (options != null)
			return options.toArray();
		
		// Nothing to do without an input variable
		if (beanOptions == null)
			return new Object[0];
		
		// Any lookup failure counts as no options; it is logged only at debug level.
		try
		{
			return TagLibUtils.findBeanArray(pageContext, scopeOptions, beanOptions, propOptions);
		}
		catch (Exception e)
		{
			if (log.isDebugEnabled())
				log.debug("No OptionList found scopeOptions = " + scopeOptions + ", beanOptions = " + beanOptions + ", propOptions = " + propOptions);
			
			// Not found
			return new Object[0];
		}
	}
	
	
	public List getOptions() {
		return options;
	}

	public void setOptions(List options) {
		this.options = options;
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
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getScope() {
        return super.getScope();
    }

    @Override
    public void setScope(String scope) {
        super.setScope(scope);
    }

    public Integer getSize()
	{
		return size;
	}

	public void setSize(Integer size)
	{
		this.size = size;
	}

	public String getBeanOptions()
	{
		return beanOptions;
	}

	public void setBeanOptions(String beanOptions)
	{
		this.beanOptions = beanOptions;
	}

	public String getPropOptions()
	{
		return propOptions;
	}

	public void setPropOptions(String propOptions)
	{
		this.propOptions = propOptions;
	}

	public String getPropOptionValue()
	{
		return propOptionValue;
	}

	public void setPropOptionValue(String propOptionValue)
	{
		this.propOptionValue = propOptionValue;
	}

	public String getPropOptionLabel()
	{
		return propOptionLabel;
	}

	public void setPropOptionLabel(String propOptionLabel)
	{
		this.propOptionLabel = propOptionLabel;
	}

	/**
	 * The scope is stored as a numeric id and converted both ways.
	 */
	public String getScopeOptions()
	{
		return TagLibUtils.convertScopeID(scopeOptions);
	}

	public void setScopeOptions(String scope)
	{
		scopeOptions = TagLibUtils.convertScopeID(scope);
	}

	public String getOnChange() {
		return onChange;
	}

	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}
	
	public String getDisabled()
	{
		return disabled;
	}

	public void setDisabled(String disabled)
	{
		this.disabled = disabled;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	/**
	 * When set, forces the Combo Tag to render as a read-only field, in which
	 * only the selected item is displayed. Note that this will produce a hidden
	 * input field.
	 */
	public String getReadOnly() {
		return readOnly;
	}

	/**
	 * When set, forces the Combo Tag to render as a read-only field, in which
	 * only the selected item is displayed. Note that this will produce a hidden
	 * input field. Values allowed: 'true', 'auto' or null (default)
	 */
	public void setReadOnly(String readOnly) {
		this.readOnly = readOnly;
	}

	public Class<Enum> getEnumClass() {
		return enumClass;
	}

	public void setEnumClass(Class<Enum> enumClass) {
		this.enumClass = enumClass;
	}

}
