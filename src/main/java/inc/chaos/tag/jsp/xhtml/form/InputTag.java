/*
 * Writes one self-closing HTML input element and skips the tag body. _doStartTag builds the field
 * name, optionally suffixing an id read from a bean, and marks the field read-only when asked. It
 * then takes the value from a bean, falling back to the value attribute and then to an empty
 * string. _release clears the computed name so the next use starts again from getFormName.
 */
package inc.chaos.tag.jsp.xhtml.form;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;
import inc.chaos.tag.jsp.util.PageContextUtil;
import inc.chaos.writer.HtmlWriter;

import java.io.IOException;

import javax.servlet.jsp.tagext.Tag;

/**
 * <h1>InputTag</h1>
 * 
 * Input field.
 */
public class InputTag extends JspTagFormBase
{
	/** Tag Name */
	private static final String TAG_NAME = "input";
	
	/** Tag type */
	private String type = "text";

	/** Bean */
	private String idBean;
	/** Property */
	private String idProp;
	/** Scope of the bean */
	private Integer scopeID;
	
	/** Size */
	private Integer size;
	
	/** Max Length */
	private Integer maxlength;
	
	/** Whether or not this is a read only displayed */
	private boolean readonly;
	
	public int _doStartTag() throws IOException, TagLibEx
	{
        PageContextUtil pcu = PageContextUtil.getInstance(pageContext);
		HtmlWriter out = pcu.getHtmlWriter();
		
		// A textarea type returns before anything is written, so no element appears.
		if ("textarea".equals(type))
		{
			// TODO support textarea
			return Tag.SKIP_BODY;
		}
		
		out.tagOpen("input")
			.atribOpt("type", type);
		
		// When only idProp is set, the id is read from the same bean that supplies the value.
		if (idProp != null && idBean == null)
			idBean = beanName;
		
		if (idBean != null)
		{
			Object id = TagLibUtils.findBean(pageContext, scopeID, idBean, idProp);
			
			// The id is appended to the form name, e.g. name "qty" with id 7 gives "qty7"; _release
			// clears name so the suffix does not pile up on reuse.
			name = getFormName() + id;
			
			// tagId gets the same suffix, e.g. "row" with id 7 becomes "row7"; a null tagId stays
			// null.
			if (tagId != null)
				tagId += id;
		}
		else if (name	== null)
		{
			name = getFormName();
		}
		
		if (readonly)
		{
			out.atrib("readonly", "readonly");
			
			// This is appended before the style attributes are written below, e.g. class "wide"
			// becomes "wide readonly".
			if (styleClass == null)
				styleClass = "readonly";
			else
				styleClass += " readonly";
		}

		out.atribOpt("name", name);
		super.writeStyleAtribs(out);
		
		Object curValue = null;
		
        // Copy value from bean
        if (beanName != null)
        {
			// A null bean lookup falls back to the value attribute; when beanName is not set, the
			// value attribute is not consulted and the field gets an empty value.
			curValue = TagLibUtils.findBean(pageContext, scopeID, beanName, property);
			
			if (curValue == null)
				curValue = value;
        }
        
        if (curValue == null)
        	curValue = "";

        writeAttrib(out, "value", curValue);
		writeAttrib(out, "size", size);
		writeAttrib(out, "maxlength", maxlength);
		
		// The element is closed here as self-closing, which is why the body is skipped and
		// _doEndTag writes nothing.
		out.print("/>");
		
		return Tag.SKIP_BODY;
	}
	
	public int _doEndTag() throws IOException
	{
      return Tag.EVAL_PAGE;
	}
	
	@Override
	public void _release()
	{
		name = null;
		super._release();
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
        return super.getName();
    }

    @Override
    public void setName(String name) {
        super.setName(name);
    }

    @Override
    public String getScope() {
        return super.getScope();
    }

    @Override
    public void setScope(String scope) {
        super.setScope(scope);
    }

    public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getIdBean() {
		return idBean;
	}

	public void setIdBean(String idBean) {
		this.idBean = idBean;
	}

	public String getIdProp() {
		return idProp;
	}

	public void setIdProp(String idProp) {
		this.idProp = idProp;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public Integer getMaxlength() {
		return maxlength;
	}

	public void setMaxlength(Integer maxlength) {
		this.maxlength = maxlength;
	}

	public boolean isReadonly() {
		return readonly;
	}

	public void setReadonly(boolean readonly) {
		this.readonly = readonly;
	}
}
