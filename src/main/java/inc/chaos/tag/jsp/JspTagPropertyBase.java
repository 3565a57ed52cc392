/*
 * Base for styled tags whose value is either set directly or read from a bean property in a JSP
 * scope. findValueBean prefers value and otherwise looks up beanName and property in scope.
 * getOrFindValue stores the result in value, so later calls skip the lookup until _release clears
 * it.
 */
package inc.chaos.tag.jsp;

import chain.client.taglib.util.TagLibUtils;

import inc.chaos.tag.error.TagLibEx;

import javax.servlet.jsp.tagext.Tag;

public abstract class JspTagPropertyBase
	extends JspTagStyledBase
	implements Tag
{

	protected Object value;
	protected String beanName;
	protected String property;
	protected Integer scope = null;

	protected void _release()
	{
		value = null;
		super._release();
	}

	protected Object findValueBean() throws TagLibEx
	{
		if ( value != null )
			return value;

		try {
			// Without a bean name no lookup is made, so a property alone yields null.
			if ( beanName == null )
				return null;

			return TagLibUtils.findBean(pageContext, scope, getBeanName(), property);
		}
		catch (TagLibEx tlEx ) {
			return null;
		}
	}
	public Object getOrFindValue()
		throws TagLibEx
	{
		if ( value == null )
			value = findValueBean();

		return value;
	}

	public String getBeanName() {
		return beanName;
	}
	public void setBeanName(String name) {
		beanName = name;
	}

	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}
	public String getProperty() {
		return property;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public String getScope() {
		return TagLibUtils.convertScopeID(scope);
	}
	public void setScope(String scope) {
		this.scope = new Integer( TagLibUtils.convertScope(scope) );
	}



}
