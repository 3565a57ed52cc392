/*
 * Wraps a JspContext to look up and store attributes, convert scope names to and from PageContext
 * scope constants, resolve values that may be EL expressions, and build writers on the page
 * output. Static helpers such as find, add and extract each create a throwaway instance around the
 * given context and delegate to the instance method. Instances made without a context hold null
 * and serve only the scope conversions, which never read the context.
 */
package inc.chaos.tag.jsp.util;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.writer.ChaosJspWriter;
import inc.chaos.writer.HtmlWriter;
import inc.chaos.writer.XmlWriter;
import inc.chaos.writer.html.HtmlWriterDefault;
import inc.chaos.writer.xml.XmlWriterDefault;

import java.io.IOException;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;

/**
 * <p>Title: JspContextUtil</p>
 */
public class JspContextUtil {
    private final JspContext ctx;

    protected JspContextUtil() {
        ctx = null;
    }

    public JspContextUtil(JspContext ctx) {
        this.ctx = ctx;
    }

    public static JspContextUtil getInstance(JspContext ctx) {
        return new JspContextUtil(ctx);
    }

    protected static JspContextUtil getInstance() {
        return new JspContextUtil();
    }

    /**
     * Shared by every instance and used for property access in findBean.
     */
    private static final BeanUtil beanUtil = BeanUtils.getInstance();

    protected static BeanUtil getBeanUtil() {
        return beanUtil;
    }

    public static String convertScopeId(int scope) {
        return getInstance().convertScopeID(scope);
    }

    public Object findBean(String name, String property) throws BeanEx {
        // Property lookup is skipped when property is null or the bean is absent, so the bean
        // itself, or null, is returned.
        Object bean = findBean(name);
        if ((property != null) && (bean != null)) {
            return getBeanUtil().getProperty(bean, property);
        }
        return bean;
    }

    public Object findBean(String name) {
        // JspContext.getAttribute with one argument reads page scope only, so beans in request or
        // session are not found here.
        return ctx.getAttribute(name);
    }

    public Object findBean(String name, int scope) {
        return ctx.getAttribute(name, scope);
    }

    public void addToScope(String name, Object bean, String scopeName) {
        int scope = convertScopeName(scopeName);
        ctx.setAttribute(name, bean, scope);
    }

    public String convertScopeID(int scope) {
        String scopeName;
        // Any unknown constant falls through to "page", matching convertScopeName's fallback.
        switch(scope) {
            case PageContext.REQUEST_SCOPE:
                scopeName = "request"; break;
            case PageContext.SESSION_SCOPE:
                scopeName = "session"; break;
            case PageContext.APPLICATION_SCOPE:
                scopeName = "application"; break;
            case PageContext.PAGE_SCOPE:
            default:
                 scopeName = "page";
        }
        return scopeName;
    }

    public int convertScopeName(String scope) {
        int scopeId;
        // Matching is case sensitive and null is allowed: "Request" or null both yield PAGE_SCOPE.
        if ("session".equals(scope)) scopeId =  PageContext.SESSION_SCOPE;
        else if ("request".equals(scope)) scopeId =  PageContext.REQUEST_SCOPE;
        else if ("application".equals(scope)) scopeId =  PageContext.APPLICATION_SCOPE;
        else scopeId =  PageContext.PAGE_SCOPE;
        return scopeId;
    }

    public static Object find(JspContext ctx, String name, String property) throws BeanEx {
        return getInstance(ctx).findBean(name, property);
    }

    public static Object find(JspContext ctx, String name) throws BeanEx {
        return getInstance(ctx).findBean(name);
    }

    public static void add(JspContext ctx, String name, Object bean, String scopeName) {
        getInstance(ctx).addToScope(name, bean, scopeName);
    }
    public static String scopeName(int scopeId) {
         return getInstance().convertScopeID(scopeId);
    }
    public static int scopeId(String name) {
         return getInstance().convertScopeName(name);
    }

    public <V> V extractValue(Object val, Class<V> valueCls) {
        return extract(val, valueCls, ctx.getELContext());
    }
    public static <V> V extract(Object val, Class<V> valueCls, ELContext ctx) {
        // valueCls only fixes the return type; the cast is unchecked, so a value of another type
        // fails only where the caller uses it.
        if (val == null) return null;
        // An expression is evaluated against the given ELContext; any other object is returned
        // unchanged.
        if (val instanceof ValueExpression) {
            ValueExpression ve = (ValueExpression) val;
            return (V) ve.getValue(ctx);
        }
        return (V) val;
    }

    public static <V> V extract(Object val, Class<V> valueCls, JspContext ctx) {
        return extract(val, valueCls, ctx.getELContext());
    }

    public ChaosJspWriter getWriter() {
       // Each call creates a new writer around the context's current out.
       return new ChaosJspWriter(ctx.getOut());
    }

    public XmlWriter getXmlWriter() {
        return new XmlWriterDefault(getWriter());
    }

    public HtmlWriter getHtmlWriter() {
        return new HtmlWriterDefault(getWriter());
    }

    public static void printElem(JspWriter out, Object frag, JspContext ctx) throws IOException, JspException {
         // A null element prints nothing.
         if (frag == null) {
             return;
         }   
         // Fragments render into out directly, expressions print their evaluated value, and
         // anything else prints through JspWriter.print(Object) as its string form.
         if ( frag instanceof JspFragment) {
           JspFragment fragment = (JspFragment) frag;
           fragment.invoke(out);
        } else if (frag instanceof ValueExpression) {
          ValueExpression ve = (ValueExpression)frag;
          out.print(ve.getValue(ctx.getELContext()));
        } else {
          out.print(frag);          
        }   
    }
}
