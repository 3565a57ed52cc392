/*
 * Adapts Commons BeanUtils' PropertyUtilsBean to the BeanUtil interface. The nested
 * BeanUtilCommons hands property reads, writes, type lookups and listings for a bean instance to
 * its PropertyUtilsBean, and turns the three checked reflection exceptions into BeanEx. BeanUtils
 * itself only hands out instances: one shared instance created on first use, or fresh ones on
 * request. Listing names from a Class works another way, by scanning public method names for
 * accessor prefixes rather than asking PropertyUtilsBean.
 */
package inc.chaos.ally.commons.bean;

import inc.chaos.bean.BeanEx;
import inc.chaos.bean.BeanUtil;
import inc.chaos.string.StringUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtilsBean;

public class BeanUtils
{
	
	// ---------------------------------------------------------------------------------------------
	// ---- Singleton
	// ---------------------------------------------------------------------------------------------

	private static BeanUtil single = null;

	/**
	 * The shared instance is built on the first call and reused afterwards, so every caller of
	 * this method works with the same PropertyUtilsBean.
	 */
	public static BeanUtil getInstance() {
		if (single == null)
		{
			single = newInstance();
		}
		return single;
	}

	/**
	 * Each call builds a separate instance with its own PropertyUtilsBean, not the shared one from
	 * getInstance.
	 */
	public static BeanUtilCommons newInstance() 
	{
		return new BeanUtilCommons(new PropertyUtilsBean());
	}

	/**
	 * Only static access is offered, so no BeanUtils objects can be created.
	 */
	private BeanUtils() {}

	// ---------------------------------------------------------------------------------------------
	// ---- Implementation
	// ---------------------------------------------------------------------------------------------

	static class BeanUtilCommons implements BeanUtil
	{
		/**
		 * Every bean-instance operation below goes through this object; it is fixed at
		 * construction.
		 */
		private final PropertyUtilsBean propUtil;

		public  BeanUtilCommons() {
			propUtil = new PropertyUtilsBean();
		}

		public  BeanUtilCommons(PropertyUtilsBean util) {
			propUtil = util;
		}

		/**
		 * Each of the three reflection failures maps to its own BeanEx code, carrying the bean's
		 * class name and the property name. The original exception is not passed on.
		 */
		public void setProperty(Object bean, String property, Object value) throws BeanEx
		{
			try
			{
				propUtil.setProperty(bean, property, value);
			}
			catch (IllegalAccessException e) {
				throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, bean.getClass().getName(), property);
			} catch (InvocationTargetException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, bean.getClass().getName(), property);
			} catch (NoSuchMethodException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, bean.getClass().getName(), property);
			}
		}

		public Object getProperty(Object bean, String property) throws BeanEx
		{

			try
			{
				return propUtil.getProperty(bean, property);
			}
			catch (IllegalAccessException e) {
				throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, bean.getClass().getName(), property);
			} catch (InvocationTargetException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, bean.getClass().getName(), property);
			} catch (NoSuchMethodException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, bean.getClass().getName(), property);
			}
		}

		/**
		 * PropertyUtilsBean.describe reads the bean's readable properties into a name-to-value
		 * map. Because no single property is involved, errors carry a fixed label in place of a
		 * property name.
		 */
		public Map<String, Object> getPropMap(Object bean) throws BeanEx
		{
			try
			{
				return propUtil.describe(bean);
			}
			catch (IllegalAccessException e) {
				throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, bean.getClass().getName(), "???(getPropMap)");
			} catch (InvocationTargetException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, bean.getClass().getName(), "???(getPropMap)");
			} catch (NoSuchMethodException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, bean.getClass().getName(), "???(getPropMap)");
			}
		}

		public List<String> getPropNames(Object bean) throws BeanEx
		{
			try
			{
				// The keys are copied into a new list, so the caller can change it without
				// touching the described map.
				return new ArrayList<>(propUtil.describe(bean).keySet());
			}
			catch (IllegalAccessException e) {
				throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, bean.getClass().getName(), "???(getPropMap)");
			} catch (InvocationTargetException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, bean.getClass().getName(), "???(getPropMap)");
			} catch (NoSuchMethodException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, bean.getClass().getName(), "???(getPropMap)");
			}
		}

		public Class getPropType(Object bean, String propName) throws BeanEx
		{
			try
			{
				return propUtil.getPropertyType(bean, propName);
			}
			catch (IllegalAccessException e) {
				throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, bean.getClass().getName(), "???(getPropType)");
			} catch (InvocationTargetException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, bean.getClass().getName(), "???(getPropType)");
			} catch (NoSuchMethodException e) {
				throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, bean.getClass().getName(), "???(getPropType)");
			}
		}

		/**
		 * Unlike the instance overload, this needs no object and never calls a getter. It collects
		 * names from method signatures alone.
		 */
		public List<String> getPropNames(Class cls) throws BeanEx
		{
			List<String> names = new ArrayList<>();
			addPropNames(names, cls);
			return names;
		}

		/**
		 * Any method name that starts with "get" or "set" loses three characters, and one that
		 * starts with "is" loses two. The rest has its first character's case changed by
		 * StringUtil, so "getName" and "setName" give the same name. Any other name returns null,
		 * which callers read as "not an accessor". Only the prefix is checked, so "settle" also
		 * counts and yields "tle" before the case change.
		 */
		public String getPropName(String methodName) throws BeanEx
		{
			if (methodName.startsWith("get") || methodName.startsWith("set"))
			{
				return StringUtil.changeFirstCharacterCase(false, methodName.substring(3));
			}
			else if (methodName.startsWith("is"))
			{
				return StringUtil.changeFirstCharacterCase(false, methodName.substring(2));
			}
			return null;
		}

		/**
		 * Class.getMethods already includes inherited public methods, so the superclass pass finds
		 * mostly the same names again. The contains check keeps each name once, in first-seen
		 * order, and "class" from getClass is skipped.
		 */
		protected void addPropNames(List<String> names, Class cls) throws BeanEx
		{
			for (Method method : cls.getMethods())
			{
				String name = getPropName(method.getName());
				if (name != null && !"class".equals(name) && !names.contains(name))
				{
					names.add(name);
				}
			}
			Class superCls = cls.getSuperclass();

			// Recursion stops at Object and at a null superclass, which is what interfaces and
			// Object itself report.
			if (superCls != null && !Object.class.equals(superCls))
			{
				addPropNames(names, superCls);
			}
		}
	}
}
