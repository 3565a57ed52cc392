package inc.chaos.tag.jsp.xhtml.ctrl;

import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * <h1>CtrlDefineObjects</h1>
 */
public class CtrlDefineObjects extends SimpleTagSupport
{


}
