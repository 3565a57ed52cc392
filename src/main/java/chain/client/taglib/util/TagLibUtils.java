package chain.client.taglib.util;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.tag.error.TagLibEx;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import static inc.chaos.tag.TagLibCode.BUNDLE_NAME_CHAIN_TAG;
import static inc.chaos.tag.TagLibCode.SCOPE_APP;
import static inc.chaos.tag.TagLibCode.SCOPE_PAGE;
import static inc.chaos.tag.TagLibCode.SCOPE_REQUEST;
import static inc.chaos.tag.TagLibCode.SCOPE_SESSION;
import static inc.chaos.tag.error.TagLibEx.ERR_NO_BEAN;
import static inc.chaos.tag.error.TagLibEx.ERR_NO_PROPERTY;
import static inc.chaos.tag.error.TagLibEx.ERR_NO_RESOURCE;
import static inc.chaos.tag.error.TagLibEx.ERR_WRONG_TYPE;

/**
 * Util Class for tag libs.
 */
@Deprecated
public class TagLibUtils
{
	/**
	 * One shared BeanUtil, fetched once when the class loads. All property reads and writes below
	 * go through getBeanUtil().
	 */
	private static final BeanUtil beanUtil = BeanUtils.getInstance();
	
	/**
	 * @return the instance of the BeanUtil.
	 */
	protected static BeanUtil getBeanUtil()
	{
		return beanUtil;
	}
	
	/**
	 * Get the value of a resource identified by the given key.
	 * The resource bundle in the default package
	 * chain.client.taglib.ChainTag.properties will be queried.
	 * Parameters can be set in the resource bundle like {0}.
	 *
	 * @param loc the Locale.
	 * @param key  the resource key ID - the key in the resource.
	 * @throws TagLibEx if the resource ID cannot be resolved.
	 * @return the value in the resource.
	 */
	public static String getRes(Locale loc, String key) throws TagLibEx
	{
		return getRes(BUNDLE_NAME_CHAIN_TAG, loc, key);
	}
	
	/**
	 * Get the value of a  resource identified by the given key.
	 * A Chain Client Tag Lib specific properties file must
	 * be provided where full qualified java package is given
	 * like: chain.client.taglib.ChainTag.properties.
	 * Parameters can be set in the resource bundle like {0}.
	 *
	 * @param path The full qualified path, which points to the resource
	 * ID like org.apache.strut.Application.
	 * @param loc the Locale.
	 * @param key  the resource key ID - the key in the resource.
	 * @throws TagLibEx if the resource ID cannot be resolved.
	 * @return the value in the resource.
	 */
	public static String getRes(String path, Locale loc, String key) throws TagLibEx
	{
		try
		{
			// Both getBundle (no bundle for path) and getString (key absent) throw
			// MissingResourceException. Either one becomes ERR_NO_RESOURCE, with the argument path
			// + "." + key, e.g. "chain.client.taglib.ChainTag.required.pop".
			ResourceBundle bundle = ResourceBundle.getBundle(path, loc);
			return bundle.getString(key);
		}
		catch (MissingResourceException me)
		{
			throw new TagLibEx(ERR_NO_RESOURCE,
			                   me.getMessage(),
			                   new Object[]{path + "." + key}
					);
		}
	}
	
	/**
	 * In case of an exception all error messages will be detected here.
	 *
	 * @param msgKey  the key for the message.
	 * @param pageContext The current page context.
	 * @throws TagLibEx if the resource cannot be resolved.
	 * @return the error pattern - (NOT EVALUATED)
	 */
	public static String getErrPattern(String msgKey, PageContext pageContext) throws TagLibEx
	{
		// Uses the request locale. The pattern comes back unformatted, so callers must still run
		// MessageFormat over it.
		return getRes(getLocale(pageContext), msgKey);
	}
	
	/**
	 * In case of an exception all error messages will be detected here.
	 *
	 * @param msgKey  the key for the message.
	 * @param loc The current locale.
	 * @throws TagLibEx if the resource cannot be resolved.
	 * @return the error pattern - (NOT EVALUATED)
	 */
	public static String getErrPattern(String msgKey, Locale loc) throws TagLibEx
	{
		return getRes(loc, msgKey);
	}
	
	/**
	 * @param pageContext The holder of the attribute.
	 * @param scope  the scope the attribute is removed from. If null it
	 *               will be removed from all contexts.
	 * @param name   the name of the attribute.
	 */
	public static void releaseAtrib(PageContext pageContext, Integer scope, String name)
	{
		if (scope == null)
		{
			// With no scope, the attribute is removed from every scope, not just page scope.
			pageContext.removeAttribute(name);
		}
		else
		{
			pageContext.removeAttribute(name, scope.intValue());
		}
	}
	
	/**
	 * @param pageContext The PageContext for extracting the Locale.
	 * @return the Locale.
	 */
	public static Locale getLocale(PageContext pageContext)
	{
		return pageContext.getRequest().getLocale();
	}
	
	/**
	 * @see PageContext
	 * @param scope the PageContext scope ID.
	 * @return the String value of the scope. Default is page scope.
	 */
	public static String convertScopeID(Integer scope)
	{
		// Null maps to null, not to page scope, so an error message built from it reads "Scope
		// null".
		if (scope == null)
		{
			return null;
		}
		else
		{
			return convertScopeID(scope.intValue());
		}
	}
	
	/**
	 * @see PageContext
	 * @param scope the PageContext scope ID.
	 * @return the String value of the scope. Default is page scope.
	 */
	public static String convertScopeID(int scope)
	{
		switch (scope)
		{
			case PageContext.SESSION_SCOPE:
			{
				return SCOPE_SESSION;
			}
			case PageContext.REQUEST_SCOPE:
			{
				return SCOPE_REQUEST;
			}
			case PageContext.APPLICATION_SCOPE:
			{
				return SCOPE_APP;
			}
			// PAGE_SCOPE and any unknown id both map to page.
			default:
			{
				return SCOPE_PAGE;
			}
		}
	}
	
	/**
	 * @see PageContext
	 * @param scope the scope as String.
	 * @return the int value for the scope. Default is page scope.
	 */
	public static Integer convertScopeID(String scope)
	{
		return new Integer(convertScope(scope));
	}
	
	/**
	 * @param scope the scope as String.
	 * @return the int value for the scope. Default is page scope.
	 */
	public static int convertScope(String scope)
	{
		// The constant is compared first, so a null scope is fine. The match is case-sensitive:
		// null, "Session" or any unknown text gives PAGE_SCOPE, never null.
		if (SCOPE_SESSION.equals(scope))
		{
			return PageContext.SESSION_SCOPE;
		}
		else if (SCOPE_REQUEST.equals(scope))
		{
			return PageContext.REQUEST_SCOPE;
		}
		else if (SCOPE_APP.equals(scope))
		{
			return PageContext.APPLICATION_SCOPE;
		}
		else
		{
			return PageContext.PAGE_SCOPE;
		}
	}
	
	/**
	 * @param pageContext the holder.
	 * @param scope  the decimal scope.
	 * @param name   the bean name.
	 * @param property the name of the property in the bean. (optional)
	 * @return the search bean or property value,
	 */
	public static Object[] findBeanArray(PageContext pageContext,
	                                     Integer scope, String name, String property)
			throws TagLibEx
	{
		Object ref = findBean(pageContext, scope, name, property);
		// findBean throws when the bean is missing, so null here means only that the property
		// value itself was null.
		if (ref == null)
		{
			return null;
		}
		return convertToArray(ref, pageContext);
	}
	
	/**
	 * Convert the reference to an Object[] if necessary.
	 *
	 * @param ref the possible array or collection reference.
	 * @return an object array
	 */
	public static Object[] convertToArray(Object ref, PageContext pageContext)
			throws TagLibEx
	{
		// Null passes through. An array is returned as the same instance, while a Collection is
		// turned into a new array by toArray.
		if (ref == null)
		{
			return null;
		}
		else if (ref instanceof Object[])
		{
			return (Object[]) ref;
		}
		else if (ref instanceof Collection)
		{
			return ((Collection) ref).toArray();
		}
		else //	Wrong type - Fehler
		{
			// The arguments are the actual class name and the accepted types. If the pattern key
			// is missing from the bundle, getErrPattern throws ERR_NO_RESOURCE in place of this
			// error.
			Object[] args = {ref.getClass().getName(), "Object[], Collection"};
			String msg = MessageFormat.format(
					TagLibUtils.getErrPattern(ERR_WRONG_TYPE, pageContext), args);
			throw new TagLibEx(ERR_WRONG_TYPE, msg, args);
		}
	}
	
	/**
	 * Convert the reference to an Collection if necessary.
	 *
	 * @param ref the possible array or collection reference.
	 * @return a collection
	 */
	public static Collection convertToCol(Object ref, PageContext pageContext) throws TagLibEx
	{
		if (ref instanceof Object[])
		{
			// Arrays.asList gives a fixed-size list backed by the array. add/remove throw
			// UnsupportedOperationException, and set writes through to the array.
			return Arrays.asList((Object[]) ref);
		}
		else if (ref instanceof Collection)
		{
			return (Collection) ref;
		}
		else //	Wrong type - Fehler
		{
			Object[] args = {ref.getClass().getName(), "Object[], Collection"};
			String msg = MessageFormat.format(
					TagLibUtils.getErrPattern(ERR_WRONG_TYPE, pageContext), args);
			throw new TagLibEx(ERR_WRONG_TYPE, msg, args);
		}
	}
	
	/**
	 * Finds a bean ref. from the given values. If the parameterName is set
	 * it will take priority over the bean name and property.
	 *
	 * @param beanScope     the decimal scope.
	 * @param beanName      the bean name.
	 * @param beanProperty  the name of the property in the bean. (optional)
	 * @param parameterName the name of the parameter in the query. (optional)
	 * @param pageContext   the holder.
	 * @return the search bean or property value,
	 */
	public static Object findBean(PageContext pageContext, int beanScope,
	                              String beanName, String beanProperty, String parameterName)
			throws TagLibEx
	{
		return findBean(pageContext, new Integer(beanScope),
		                beanName, beanProperty, parameterName);
	}
	
	/**
	 * Finds a bean ref. from the given values. If the parameterName is set
	 * it will take priority over the bean name and property.
	 *
	 * @param beanScope     the decimal scope.
	 * @param beanName      the bean name.
	 * @param beanProperty  the name of the property in the bean. (optional)
	 * @param parameterName the name of the parameter in the query. (optional)
	 * @param pageContext   the holder.
	 * @return the search bean or property value,
	 */
	public static Object findBean(PageContext pageContext, Integer beanScope,
	                              String beanName, String beanProperty, String parameterName)
			throws TagLibEx
	{
		String str = null;
		// A request parameter takes priority over the bean. A blank or whitespace-only value
		// counts as absent and falls back to the bean. A non-blank value is returned untrimmed.
		if (parameterName != null)
		{
			str = pageContext.getRequest().getParameter(parameterName);
			if (str != null && str.trim().length() == 0)
			{
				str = null;
			}
			if (str != null)
			{
				return str; // no need to convert
			}
		}
		// next is to check the bean
		if (beanName != null)
		{
			// With neither a usable parameter nor a bean name, the result is null rather than an
			// exception.
			return findBean(pageContext, beanScope, beanName, beanProperty);
		}
		return null;
	}
	
	/**
	 * @param pageContext the holder.
	 * @param scope  the decimal scope.
	 * @param name   the bean name.
	 * @param property the name of the property in the bean. (optional)
	 * @return the search bean or property value,
	 */
	public static Object findBean(PageContext pageContext,
	                              int scope, String name, String property) throws TagLibEx
	{
		return findBean(pageContext, new Integer(scope), name, property);
	}
	
	/**
	 * @param pageContext the holder.
	 * @param scope  the decimal scope.
	 * @param name   the bean name.
	 * @param property the name of the property in the bean. (optional)
	 * @return the search bean or property value,null in case of a TagLibEx Exception
	 */
	public static Object findOptBean(PageContext pageContext, Integer scope, String name, String property)
	{
		try
		{
			// Any TagLibEx, for a missing bean or a missing property, becomes null. Callers cannot
			// tell that apart from a property whose value is null.
			return findBean(pageContext, scope, name, property);
		}
		catch (TagLibEx tagLibEx)
		{
			return null;
		}
	}
	
	/**
	 * @param pageContext the holder.
	 * @param scope  the decimal scope.
	 * @param name   the bean name.
	 * @param property the name of the property in the bean. (optional)
	 * @return the search bean or property value,
	 */
	public static Object findBean(PageContext pageContext, Integer scope, String name, String property) throws TagLibEx
	{
		// Retrieve the "official" bean from the specified scope
		Object bean; // the data in its original type.
		if (scope == null)
		{
			// A null scope searches page, request, session and then application; the first match
			// wins.
			bean = pageContext.findAttribute(name);
		}
		else
		{
			bean = pageContext.getAttribute(name, scope.intValue());
		}
		//	check throwException inc case of null pointer
		if (bean == null)
		{
			String scopeName = convertScopeID(scope);
			throw new TagLibEx(ERR_NO_BEAN,
			                   "Bean " +
			                   name +
			                   " not found in Scope " +
			                   scopeName,
			                   new Object[]{name, scopeName}
			);
		}
		if (property == null)
		{
			return bean;
		}
		else // additional search for a given property
		{
			return findProperty(property, bean, name, pageContext);
		}
	}
	
	/**
	 * Sets a property value into the bean itself.
	 *
	 * @param pageContext the page context.
	 * @param parentName  the parent name of the Bean or its property.
	 * @param parentScope the Scope where the bean / property is located.
	 * @param property    the name of the property.
	 * @param valObj      the value of the property.
	 * @return the bean with the property as last element,
	 */
	public static Object setProperty(Object valObj, String parentName,
	                                 String property, int parentScope,
	                                 PageContext pageContext) throws TagLibEx
	{
		// The parent bean must exist in parentScope, otherwise ERR_NO_BEAN is thrown. The same
		// bean instance is returned after being changed.
		Object bean = findBean(pageContext, parentScope, parentName, null);
		setProperty(valObj, bean, property, pageContext);
		return bean;
	}
	
	/**
	 * Sets a property value into the bean itself.
	 *
	 * @param pageContext the page context.
	 * @param bean        the bean,
	 * @param property    the name of the property.
	 * @param valObj      the value of the property.
	 */
	public static void setProperty(Object valObj, Object bean, String property,
	                               PageContext pageContext) throws TagLibEx
	{
		try
		{
			getBeanUtil().setProperty(bean, property, valObj);
		}
		catch (BeanEx e)
		{
			// These message arguments are the bean class name and the property, whereas
			// findProperty passes the bean's attribute name.
			throw new TagLibEx(ERR_NO_PROPERTY,
			                   e.getMessage(),
			                   new Object[]{bean.getClass().getName(), property}
			);
		}
	}
	
	/**
	 * @param pageContext the page context.
	 * @param property    the name of the property.
	 * @param bean        the bean,
	 * @param name        the name of the bean.
	 * @return the value of the property, or null if no property is given.
	 */
	public static Object findProperty(String property,
	                                  Object bean, String name,
	                                  PageContext pageContext) throws TagLibEx
	{
		if (property != null)
		{
			try
			{
				return getBeanUtil().getProperty(bean, property);
			}
			catch (BeanEx e)
			{
				throw new TagLibEx(ERR_NO_PROPERTY,
				                   e.getMessage(),
				                   new Object[]{name, property});
			}
		}
		else // Property has been forgotten
		{
			// findBean only calls here with a non-null property, so this branch serves direct
			// callers.
			return null;
		}
	}
	
	/**
	 * Initialize a sub tag.
	 *
	 * @param pageContext the context
	 * @param parent      the parent Tag.
	 * @param tag         the sub tag.
	 */
	public static void initSubTag(PageContext pageContext, Tag parent, TagSupport tag)
	{
		// Must run before writeTag, since doStartTag may use the page context or the parent.
		tag.setPageContext(pageContext);
		tag.setParent(parent);
	}
	
	/**
	 * @throws JspException if an error occurs.
	 */
	public static void writeTag(Tag tag) throws JspException
	{
		//	call the start and end method. The end is ignored.
		tag.doStartTag();
		// The return values are discarded: the body is never evaluated and SKIP_PAGE has no
		// effect.
		tag.doEndTag();
	}
	
	/**
	 * Writes the START and END tags.
	 *
	 * @param tag the Bodyless tag.
	 * @throws JspException if an error occurs.
	 */
	public static void writeTag(TagSupport tag) throws JspException
	{
		//	call the start and end method. The end is ignored.
		tag.doStartTag();
		// Called exactly once, whatever doStartTag returned, so output written in doAfterBody
		// still appears. EVAL_BODY_AGAIN is ignored.
		tag.doAfterBody(); // fake the Body call check
		tag.doEndTag(); // the end tag....
	}
	
	/**
	 * Convert the object into an int.
	 *
	 * @param pageContext for the search context
	 * @param ref         the reference.
	 * @return the int
	 */
	public static int convertToInt(PageContext pageContext, Object ref) throws TagLibEx
	{
		if (ref instanceof Integer)
		{
			return ((Integer) ref).intValue();
		}
		else if (ref instanceof String)
		{
			// Non-numeric or padded text such as " 5" throws NumberFormatException unwrapped, not
			// TagLibEx.
			return Integer.parseInt((String) ref);
		}
		Object[] args = {ref.getClass().getName(), "int"};
		throw new TagLibEx(ERR_WRONG_TYPE,
		                   "Cannot convert " + ref.getClass().getSimpleName() + " to int",
		                   args
		);
	}
	
	/**
	 * Trims the string. null or a blank string will become null.
	 *
	 * @param ref the reference.
	 * @return the trimmed reference or null.
	 */
	public static String setString(String ref)
	{
		// Example: "  a b " gives "a b"; "   " gives null.
		if (ref == null || ref.trim().length() <= 0)
		{
			return null;
		}
		return ref.trim();
	}
	
	/**
	 * Appends the parameter for a anchor tag.
	 *
	 * @param stb       the content buffer.
	 * @param paraName  the parameter name.
	 * @param paraValue the parameter value.
	 */
	public static void appendParameter(StringBuffer stb,
	                                   String paraName, long paraValue)
	{
		appendParameter(stb, false, paraName, String.valueOf(paraValue));
	}
	
	/**
	 * Appends the parameter for a anchor tag.
	 *
	 * @param stb       the content buffer.
	 * @param paraName  the parameter name.
	 * @param paraValue the parameter value.
	 */
	public static void appendParameter(StringBuffer stb,
	                                   String paraName, String paraValue)
	{
		appendParameter(stb, false, paraName, paraValue);
	}
	
	/**
	 * Appends the parameter for a anchor tag.
	 * including the first '?'.
	 *
	 * @param stb       the content buffer.
	 * @param checkFirst if a missing '?' should be used as separator.
	 * @param paraName  the parameter name.
	 * @param paraValue the parameter value.
	 */
	public static void appendParameter(StringBuffer stb, boolean checkFirst,
	                                   String paraName, String paraValue)
	{
		if (paraValue == null)
		{
			// Nothing is appended for a null value, not even the separator.
			return; // null value will be ignored even if it was part of the id
		}
		
		String ap = "&";
		// '?' is used only when checkFirst is set and the buffer has no '?' yet. Example:
		// "page.jsp" plus (id, 5) gives "page.jsp?id=5", and then (x, 1) gives
		// "page.jsp?id=5&x=1". Both shorter overloads always use '&'. Name and value are appended
		// without URL encoding.
		if (checkFirst && stb.indexOf("?") == -1)
		{
			ap = "?";
		}
		stb.append(ap);
		stb.append(paraName);
		stb.append("=");
		stb.append(paraValue);
		
	}
	
	/**
	 * A parameter value will be found in the query.
	 *
	 * @param paraName     the name of parameter.
	 * @param defaultValue the default int value.
	 * @return the Parameter value as integer.
	 */
	public static int getWebParaInt(HttpServletRequest request, String paraName, int defaultValue)
	{
		String ref = getWebPara(request, paraName);
		if (ref == null)
		{
			return defaultValue;
		}
		// The value is already trimmed, so " 7 " gives 7. Text that is present but non-numeric
		// throws NumberFormatException instead of returning the default.
		return Integer.parseInt(ref);
	}
	
	/**
	 * A parameter value will be found in the query.
	 *
	 * @param paraName     the name of parameter.
	 * @param defaultValue the default value as string.
	 * @return the Parameter value including the default setting.
	 */
	public static String getWebPara(HttpServletRequest request, String paraName, String defaultValue)
	{
		String ref = getWebPara(request, paraName);
		if (ref == null)
		{
			return defaultValue;
		}
		return ref;
	}
	
	/**
	 * A parameter value will be found in the query.
	 *
	 * @param paraName the name of parameter.
	 * @return the Parameter value.
	 */
	private static String getWebPara(HttpServletRequest request, String paraName)
	{
		String ref = request.getParameter(paraName);
		if (ref == null)
		{
			return ref;
		}
		// Trimming and then mapping empty to null lets a blank parameter fall back to the caller's
		// default.
		ref = ref.trim();
		if (ref.length() == 0)
		{
			return null;
		}
		return ref;
	}
}
