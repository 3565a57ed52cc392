/*
 * Wraps a PageContext to build ChaosWriter-based writers on the page output, resolve the locale
 * and request, read bean properties and remove attributes. Writer indentation is carried between
 * tags in the page attribute "ChaosWriter.currentTab". getWriter reads it when styled, and
 * saveWriter stores the writer's tab back, so a tag calls saveWriter after writing for the next
 * tag to continue at the same depth. getInstance returns a new wrapper each time, so styled is set
 * per instance.
 */
package inc.chaos.tag.jsp.util;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.tag.error.TagLibEx;
import inc.chaos.writer.ChaosJspWriter;
import inc.chaos.writer.ChaosWriter;
import inc.chaos.writer.HtmlWriter;
import inc.chaos.writer.LinkWriter;
import inc.chaos.writer.XmlWriter;
import inc.chaos.writer.html.HtmlWriterDefault;
import inc.chaos.writer.string.ChaosWriterString;
import inc.chaos.writer.string.LinkWriterDefault;
import inc.chaos.writer.xml.XmlWriterDefault;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * <p>Title: PageContext-Utilities</p>
 * Description: Sammlung von Utility- Methoden
 */
public class PageContextUtil {
    protected final PageContext pageContext;
    
    protected final BeanUtil beanUtil = BeanUtils.getInstance();
    /**
     * Defaults to true; when false, getWriterTab returns an empty tab instead of the stored one.
     */
    protected boolean styled = true;

    public PageContextUtil(PageContext ctx) {
        pageContext = ctx;
    }

    public static PageContextUtil getInstance(PageContext ctx) {
        return new PageContextUtil(ctx);
    }

    protected BeanUtil getBeanUtil() {
       return beanUtil;
    }

    public ChaosWriter getWriter() {
       return new ChaosJspWriter(pageContext.getOut(), styled, getWriterTab());
    }


    public XmlWriter getXmlWriter() {
        return new XmlWriterDefault(getWriter());
    }

    public HtmlWriter getHtmlWriter() {
        return new HtmlWriterDefault(getWriter());
    }

    protected String getWriterTab() {
        if (!styled) return ""; 
        // Null when no writer has been saved on this page yet.
        return (String) pageContext.getAttribute("ChaosWriter.currentTab");
    }

    public void saveWriter(ChaosWriter writer) {
       pageContext.setAttribute("ChaosWriter.currentTab", writer.getTab());
    }

    public LinkWriter<String> getLinkWriter(StringBuilder stb) {
       // Collects link output in the caller's StringBuilder; the no-argument variant uses its own
       // string writer.
       return new LinkWriterDefault(new ChaosWriterString(stb, false));
    }

    public LinkWriter<String> getLinkWriter() {
       return new LinkWriterDefault(new ChaosWriterString());
    }


    public Locale getLocale(){
        return getLocale("jsp");
    }

    public String getLang() {
        // Always the request-based locale, since "jsp" never selects the Struts branch.
        return getLocale("jsp").getLanguage();
    }

    public Locale getLocale(String webTech) {
        Locale back;
        // Only "struts" reads the session attribute; any other value, including null, uses the
        // request locale.
        if ("struts".equals(webTech)) back = (Locale) pageContext.getAttribute("org.apache.struts.action.LOCALE", PageContext.SESSION_SCOPE);
        else  back = pageContext.getRequest().getLocale();
       // Falls back to the JVM default, for example when no Struts locale is stored in the
       // session.
       if (back == null) back = Locale.getDefault();
       return back;
    }

    public Object findProperty(String property, Object bean) throws TagLibEx {
        Object propValue = null;
        // A null property returns null without touching the bean.
        if (property != null) {
            try {
                propValue = getBeanUtil().getProperty(bean, property);
            } catch (BeanEx e) {
                // Both failure paths become a TagLibEx with ERR_NO_PROPERTY, the bean class name
                // and the property; only the message differs.
                String msg="Property " + property + " not found on Bean " + bean.getClass().getName();
                throw new TagLibEx(TagLibEx.ERR_NO_PROPERTY, msg, bean.getClass().getName(), property);
            } catch (Exception e) {
                throw new TagLibEx(TagLibEx.ERR_NO_PROPERTY, e.getMessage(), bean.getClass().getName(), property);
            }
        }
        return propValue;
    }

    public void releaseAtrib(String name, Integer scope) {
        // Without a scope, PageContext removes the name from every scope; with one, only from that
        // scope.
        if (scope == null) pageContext.removeAttribute(name);
        else pageContext.removeAttribute(name, scope.intValue());
    }

    public PageContext getPageCtx() {
        return pageContext;
    }

    public String getContextPath() {
        return getHttpServletRequest().getContextPath();
    }

    public HttpServletRequest getHttpServletRequest() {
        return (HttpServletRequest)pageContext.getRequest();
    }
    public static Locale locale(PageContext ctx) {
       return getInstance(ctx).getLocale();
    }

    public static Locale locale(PageContext ctx, String webTech) {
       return getInstance(ctx).getLocale(webTech);
    }
}
