package inc.chaos.tag.jsp.xhtml.form;

import inc.chaos.tag.jsp.JspTagPropertyBase;

import javax.servlet.jsp.tagext.Tag;

/**
 * Base of the form field tags: a field is named by its name, else by its property, else by its
 * bean name.
 */
public abstract class JspTagFormBase
	extends JspTagPropertyBase
	implements Tag
{
	protected String name;

	protected String getFormName()
	{
		if ( name != null )
			return name;
		if ( property != null )
			return property;
		return beanName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
