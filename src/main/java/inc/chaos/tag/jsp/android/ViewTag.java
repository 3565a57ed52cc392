package inc.chaos.tag.jsp.android;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * <h1>View</h1>
 * The base of the android layout tags.
 */
public class ViewTag extends SimpleTagSupport
{
}
