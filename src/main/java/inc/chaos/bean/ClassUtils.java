package inc.chaos.bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Default utilities for working with <tt>Class</tt> objects. Some of the 
 * functionality is available rather directly as a Class default method,
 * like getting the class loader. The real utility comes when attempting
 * to load a class of a given name - or at least several classes with
 * different or matching names.
 * @see ClassUtil
 * @see BeanUtil
 * @see BeanHelper
 * @see BeanUtils
 * @see ChaosObject
 * @see BeanEx
 */
public class ClassUtils {

    // Classname constant
    private static final String CLASS_SHORT = "ClassUtils";
    /**
     * The lazy init is unsynchronised, so concurrent first calls may each create an instance. All
     * such instances are equivalent because they hold the loader of ClassUtilDefault.
     */
    private static ClassUtil SINGLE;

    // Return the shared default util implementation, created on first call
    public static ClassUtil getUtil() {
        if (SINGLE == null)
            SINGLE = new ClassUtilDefault();
        return SINGLE;
    }

    public static ClassUtil getUtil(ClassLoader loader) {
        // Creates a new instance on every call; these are never cached.
        return new ClassUtilDefault(loader);
    }

    // Loading classes
    public static Class load(String className) throws BeanEx {
        return getUtil().loadClass(className);
    }

    // Loading with explicit class loader - apps servers
    public static Class load(String className, ClassLoader loader) throws BeanEx {
        // Goes through a fresh util so that forName resolves through the given loader.
        return getUtil(loader).loadClass(className);
    }

    // Context class loader of the current thread
    public static ClassLoader currentLoader() {
        return ClassUtilDefault.currentLoader();
    }

    // Create object from a certain classname
    public static Object create(String className) throws BeanEx {
        return getUtil().createObject(className);
    }

    // Create with class loader
    public static Object create(String className, ClassLoader loader) throws BeanEx {
        return getUtil(loader).createObject(className);
    }

    public static Object crate(Class cls) throws BeanEx {
        return getUtil().createObject(cls);
    }

    /**
     * The loader plays no part here, because createObject(Class) instantiates the given class
     * directly.
     */
    public static Object crate(Class cls, ClassLoader loader) throws BeanEx {
        return getUtil(loader).createObject(cls);
    }

    // Default invocation on arbitrary object
    public static Object invoke(Object target, Method method) throws BeanEx {
        return invoke(target, method, new Object[0]);
    }

    // Default invocation on arbitrary object with args
    // Break on expected reflection errors.
    public static Object invoke(Object target, Method method, Object[] paras) throws BeanEx {
        try {
            // Unlike ClassUtil.invokeMethod, this passes the exception message as a third message
            // parameter. IllegalArgumentException and NullPointerException still pass through.
            return method.invoke(target, paras);
        } catch (IllegalAccessException ex) {
            throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR,
                    ex, target.getClass().getName(), method.getName(), ex.getMessage());
        } catch (InvocationTargetException ex) {
            throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR,
                    ex, target.getClass().getName(), method.getName(), ex.getMessage());
        }
    }

    // Short classname without package
    public static String classShort(String name) {
        return getUtil().getClassShort(name);
    }

    // Short classname for class object
    public static String classShort(Class cls) {
        return getUtil().getClassShort(cls);
    }

    // Short classname of this utility
    public String getClassShort() {
        // Returns a fixed name, so it stays "ClassUtils" even when called on a subclass.
        return CLASS_SHORT;
    }
}
