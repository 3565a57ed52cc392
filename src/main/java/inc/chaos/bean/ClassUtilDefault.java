package inc.chaos.bean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Default implementation of class utilities
 * @see BeanEx
 * @see BeanUtil
 * @see ClassUtils
 * @see BeanUtils
 * @see BeanHelper
 * @see ChaosObject
 */
class ClassUtilDefault implements ClassUtil {

    /**
     * With the no-arg constructor the loader of this class, which sees the application's classes.
     */
    private final ClassLoader loader;

    public ClassUtilDefault() {
        loader = ClassUtilDefault.class.getClassLoader();
    }

    public ClassUtilDefault(ClassLoader loader) {
        this.loader = loader;
    }

    // Create object from a certain classname
    @Override
    public Object createObject(String className) throws BeanEx {
        return createObject(loadClass(className));
    }

    @Override
    public <O> O createObject(Class<O> cls) throws BeanEx {
        try {
            // Needs an accessible no-arg constructor. Any Exception is wrapped in a BeanEx, but
            // Errors pass through.
            return cls.newInstance();
        } catch (Exception ex) {
            throw BeanEx.errorCreatingObject(cls, ex);
        }
    }

    /**
     * Create a list of new objects of the given class
     * @param cls class of the objects created
     * @param size number of objects created
     * @return list with size new objects
     */
    @Override
    public <E> List<E> createObjectList(Class<E> cls, int size) throws BeanEx {
        // A size of zero or less gives an empty list. A failure part way throws, and the objects
        // created so far are dropped.
        List<E> objects = new ArrayList<>();
        for (int idx = 0; idx < size; idx ++)
            objects.add(createObject(cls));
        return objects;
    }

    /**
     * Does this class represent a class for a simple data type.
     * Enumerations and primitive types are regarded as simple.
     * @see #isEnum(java.lang.Class) 
     * @see #isPrimitive(java.lang.Class) 
     * @param cls any class
     * @return Answer to the question
     */
    @Override
    public boolean isSimple(Class cls) {
        return isEnum(cls) || isPrimitive(cls);
    }

    /**
     * Does this class represent a class for a definition of a primitive type.
     * May also be a string or a numeric type.
     * @see #isNumeric(java.lang.Class) 
     * @param cls any class
     * @return Answer to the question
     */
    @Override
    public boolean isPrimitive(Class cls) {
        // cls.isPrimitive() covers int, boolean and the other primitives. Among wrappers only
        // Long, Byte, Integer, Double and Float count, through isNumeric. Short, Character and
        // Boolean do not.
        return cls.isPrimitive() || String.class.isAssignableFrom(cls)
                || isNumeric(cls);
    }

    /**
     * Does this class represent a numeric type - long, byte, integer
     * or a complex numeric type
     * @param cls any class
     * @return Answer to the question
     */
    @Override
    public boolean isNumeric(Class cls) {
        // These wrapper classes are final, so isAssignableFrom matches only the exact class.
        // Primitive long.class is not matched here.
        return Long.class.isAssignableFrom(cls) || Byte.class.isAssignableFrom(cls)
                || Integer.class.isAssignableFrom(cls) || isComplexNumeric(cls);
    }

    /**
     * Does this class represent a complex numeric type - double or float
     * @param cls any class
     * @return Answer to the question
     */
    @Override
    public boolean isComplexNumeric(Class cls) {
        return Double.class.isAssignableFrom(cls) || Float.class.isAssignableFrom(cls);
    }

    /**
     * Is the passed class is an enumeration
     * @param cls any class
     * @return true if cls is an enumeration
     */
    @Override
    public boolean isEnum(Class cls) {
        return cls.isEnum();
    }

    /**
     * Is the passed class a date - sql or java format
     * @param cls any class
     * @return true if cls is a temporal type
     */
    @Override
    public boolean isTemporal(Class cls) {
        // java.sql.Date and Timestamp extend java.util.Date, so the first check already accepts
        // them.
        return Date.class.isAssignableFrom(cls)
                || java.sql.Date.class.isAssignableFrom(cls)
                || Timestamp.class.isAssignableFrom(cls);
    }

    /**
     * Does this class represent a multiple object holding collection 
     * like a list or set.
     * @param cls any non null Java class object
     * @return true if this is a class holding more than one object
     */
    @Override
    public boolean isMulti(Class cls) {
        // Maps, Queues and other Collections that are neither List nor Set count as single values.
        return List.class.isAssignableFrom(cls)
                || Set.class.isAssignableFrom(cls)
                || cls.isArray();
    }

    // Load the class object from classname
    @Override
    public Class loadClass(String className) throws BeanEx {
        // The assert only runs with -ea. Otherwise a null name reaches Class.forName, which throws
        // NullPointerException.
        assert className != null : "Unable to create class for null className";
        try {
            // initialize=true runs static initialisers. ExceptionInInitializerError and other
            // LinkageErrors are not wrapped.
            return Class.forName(className, true, loader);
        } catch (ClassNotFoundException ex) {
            throw new BeanEx(BeanEx.BEAN_CLASS_NOT_FOUND, ex, className);
        }
    }

    @Override
    public Object invokeMethod(Method method, Object object) throws BeanEx {
        // An empty array invokes a no-argument method.
        return invokeMethod(method, object, new Object[0]);
    }

    @Override
    public Object invokeMethod(Method method, Object object, Object[] paras) throws BeanEx {
        try {
            // IllegalArgumentException for wrong arguments and NullPointerException for a null
            // target pass through unwrapped.
            return method.invoke(object, paras);
        } catch (IllegalAccessException ex) {
            throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, ex, object.getClass().getName(), method.getName());
        } catch (InvocationTargetException ex) {
            throw new BeanEx(BeanEx.BEAN_METHOD_INVOCATION_ERROR, ex, object.getClass().getName(), method.getName());
        }
    }

    @Override
    public Object invokeMethod(String methodName, Object object, Object... paras) throws BeanEx {
        Class<? extends Object> cls = object.getClass();
        // Matches by name only, so argument types are not used to pick between overloads.
        Method method = findMethod(cls, methodName);
        return invokeMethod(method, object, paras);
    }

    @Override
    public Method findMethod(Class<? extends Object> cls, String methodName) throws BeanEx {
        try {
            // Attention -> searches only public methods
            Method[] methods = cls.getMethods();
            // The first public method with that name wins. getMethods returns methods in no
            // particular order, so with overloads the choice is not fixed.
            for (Method method : methods)
                if (method.getName().equals(methodName))
                    return method;
            // This BeanEx is not a SecurityException, so it leaves the try block unchanged.
            throw new BeanEx(BeanEx.BEAN_METHOD_NOT_FOUND, cls.getName(), methodName);
        } catch (SecurityException e) {
            throw new BeanEx(BeanEx.BEAN_ACCESS_ERROR, e, cls.getName(), methodName);
        }
    }

    @Override
    public String getClassShort(String className) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned. For example
        // "java.util.Map" becomes "Map", and "a.B$C" becomes "B$C".
        assert className != null : "Unable to get ClassShort for null className";
        // Remove package
        return className.substring(className.lastIndexOf('.') + 1);
    }

    // Short classname without package
    @Override
    public String getClassShort(Class cls) {
        assert cls != null : "Invalid Class - null";
        return getClassShort(cls.getName());
    }

    // Get the class loader for this application / component
    @Override
    public ClassLoader getCurrentClassLoader() {
        return currentLoader();
    }

    // Default class loader for current thread
    // We use context class loader as default loader for finding classes
    public static ClassLoader currentLoader() {
        // The context class loader may be null if a thread set it that way.
        return Thread.currentThread().getContextClassLoader();
    }
}
