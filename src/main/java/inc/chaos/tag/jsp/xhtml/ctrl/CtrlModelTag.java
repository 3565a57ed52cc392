package inc.chaos.tag.jsp.xhtml.ctrl;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * <h1>CtrlModelTag</h1>
 */
public class CtrlModelTag extends SimpleTagSupport
{
    /** Invoked by the container to simply evaluate the body of the tag. */
    @Override
    public void doTag() throws JspException, IOException
    {
        // There is no body fragment for an empty tag, so nothing is written then.
        JspFragment body = getJspBody();
        if (body != null)
            body.invoke(getJspContext().getOut());
    }
}
