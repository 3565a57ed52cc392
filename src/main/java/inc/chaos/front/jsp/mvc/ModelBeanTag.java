/*
 * Classic tag whose start and end only log the name attribute at debug level and then return
 * TagSupport's defaults. As a result, the body is skipped and the rest of the page is evaluated.
 */
package inc.chaos.front.jsp.mvc;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelBeanTag extends TagSupport {
    private static final Logger log  = LoggerFactory.getLogger(ModelBeanTag.class);
    /**
     * Set from the tag's name attribute and used only in the log messages.
     */
    private String              name = null;

    @Override
    public int doStartTag() throws JspException {
        if (log.isDebugEnabled())
            log.debug("DoStartTag methodName = " + name);

        return super.doStartTag();
    }

    @Override
    public int doEndTag() throws JspException {
        if (log.isDebugEnabled())
            log.debug("DoEndTag methodName = " + name);

        return super.doEndTag();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
