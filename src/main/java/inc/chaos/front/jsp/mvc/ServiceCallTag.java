/*
 * Classic tag that calls a no-argument method on a service object at the end of the tag and writes
 * the result into the page. The method is either an explicit Method, set directly or through an EL
 * expression, or else is looked up by name on the service's class through ClassUtil. Lookup, call
 * and write errors are logged rather than thrown, so the page keeps rendering.
 */
package inc.chaos.front.jsp.mvc;

import inc.chaos.bean.BeanEx;
import inc.chaos.bean.ClassUtil;
import inc.chaos.bean.ClassUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import javax.el.ValueExpression;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Invokes a method without arguments on a service and writes a non-null result to the page.
 */
public class ServiceCallTag extends TagSupport {
    private static final Logger log     = LoggerFactory.getLogger(ServiceCallTag.class);
    private Object              service = null;
    private String              name    = null;
    private Method              method  = null;

    @Override
    public int doStartTag() throws JspException {
        if (log.isDebugEnabled())
            log.debug("DoStartTag methodName = " + name);

        return super.doStartTag();
    }

    @Override
    public int doEndTag() throws JspException {
        if (log.isDebugEnabled())
            log.debug("DoEndTag \n\t methodName = " + name + "\n\t method = " + method + "\n\t service =  " + service);
        try {
            ClassUtil util = ClassUtils.getUtil();
            Method callMethod;
            // An explicit method wins over the name; the name is used only when method is null.
            if (method != null)
                callMethod = method;
            else
                callMethod = util.findMethod(service.getClass(), name);
            Object result = util.invokeMethod(callMethod, service);
            log.debug("result = " + result);
            // A null result writes nothing. Any other value goes out as its String.valueOf text,
            // e.g. the Integer 42 is written as 42.
            if (result != null)
                pageContext.getOut().write(String.valueOf(result));
        } catch (BeanEx beanEx) {
            if (log.isErrorEnabled())
                log.error(beanEx.getClass().getSimpleName() + " : " + beanEx, beanEx);
        } catch (IOException e) {
            if (log.isErrorEnabled())
                log.error(e.getClass().getSimpleName() + " : " + e, e);
        }
        return super.doEndTag();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getService() {
        return this.service;
    }

    public void setService(Object service) {
        this.service = service;
    }

    public Method getMethod() {
        return this.method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public void setMethod(ValueExpression exp) {
        // Evaluates the expression at once against the page's EL context, so pageContext must
        // already be set when this setter runs. The value must be a Method or the cast fails.
        this.setMethod((Method) exp.getValue(pageContext.getELContext()));
    }

}
