/*
 * A simple tag whose doTag does nothing: its body is never invoked and nothing is written.
 */
package inc.chaos.tag.jsp.xhtml.ctrl;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * <h1>CtrlParasTag</h1>
 */
public class CtrlParasTag extends SimpleTagSupport
{
    @Override
    public void doTag() throws JspException, IOException
    {
    }


}
