package inc.chaos.bean;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Utility operations for Java Classes. Provide access to Classes and 
 * related reflection operations.
 * @see ClassUtilDefault
 * @see BeanUtil
 * @see ClassUtils
 * @see BeanUtils
 * @see BeanHelper
 * @see ChaosObject
 */
public interface ClassUtil {

    /**
     * Get the short name of a called class. Skip the package information and 
     * just return the last part of the class name.
     * @param className the class name including package
     * @return the short name without package information
     */
    public String getClassShort(String className);

    /**
     * Get the short name of a called class. Skip the package information and 
     * just return the last part of the class name.
     * @param cls the class name including package
     * @return the short name without package information
     */
    public String getClassShort(Class cls);

    /**
     * Get the class loader for this application / component
     * @return the default class loader
     */
    public ClassLoader getCurrentClassLoader();

    /**
     * Does this class represent a class for a simple data type.
     * Enumerations and primitive types are regarded as simple.
     * @param cls any non null Java class object
     * @return true if this is a class for a simple data type
     */
    public boolean isSimple(Class cls);

    /**
     * Does this class represent a class for a definition of a primitive type.
     * Strings and {@link #isNumeric(java.lang.Class) } are regarded as primitive.
     * @param cls any non null Java class object
     * @return true if this is a class for a primitive type
     */
    public boolean isPrimitive(Class cls);

    /**
     * Does this class represent a numeric type - long, integer or byte
     * @param cls any non null Java class object
     * @return true if this is a class for a numeric type
     */
    public boolean isNumeric(Class cls);

    /**
     * Does this class represent a complex numeric type - double or float
     * @param cls any non null Java class object
     * @return true if this is a class for a complex numeric type
     */
    public boolean isComplexNumeric(Class cls);

    /**
     * Is the passed class is an enumeration.
     * @param cls any non null Java class object
     * @return true if this is a class for a enumeration type
     */
    public boolean isEnum(Class cls);

    /**
     * Does this class represent a temporal type - date, time or timestamp
     * @param cls any non null Java class object
     * @return true if this is a class for a temporal type
     */
    public boolean isTemporal(Class cls);

    /**
     * Does this class represent a multiple object holding collection 
     * like a list or set.
     * @param cls any non null Java class object
     * @return true if this is a class holding more than one object
     */
    public boolean isMulti(Class cls);

    /**
     * Create an instance or object from a certain class.
     * @param className full class name
     * @return single object from class
     * @throws BeanEx on any errors to create test objects for a class
     */
    public Object createObject(String className) throws BeanEx;

    /**
     * Create an instance or object from a certain class.
     * @param <O> the generic class type of created objects
     * @param cls any non null Java class 
     * @return single object from class
     * @throws BeanEx on any errors to create test objects for a class
     */
    public <O> O createObject(Class<O> cls) throws BeanEx;

    /**
     * Create a list of instances or objects from a certain class with a 
     * given size.
     * @param <E> generic type of objects
     * @param cls class from which objects are created
     * @param size the size of the list
     * @return non null list with objects of size
     * @throws BeanEx on any cases
     */
    public <E> List<E> createObjectList(Class<E> cls, int size) throws BeanEx;

    /**
     * Load the class object from the class name. Validate name and throw BeanEx 
     * in case of errors.
     * @param className full Java class name
     * @return class identified by name
     * @throws BeanEx if the class is not found or non existing
     * @throws java.lang.AssertionError if the class name is null
     */
    public Class loadClass(String className) throws BeanEx;

    /**
     * Invoke a method on an object without arguments
     * @param method valid method of object
     * @param object the object on which method is invoked
     * @return result object of invocation
     * @throws BeanEx on any invocation or reflection error
     */
    public Object invokeMethod(Method method, Object object) throws BeanEx;

    /**
     * Invoke a method on an object with arguments
     * @param method valid method of object
     * @param object the object on which method is invoked
     * @param paras  parameter for invocation
     * @return result object of invocation
     * @throws BeanEx on any invocation or reflection error
     */
    public Object invokeMethod(Method method, Object object, Object[] paras) throws BeanEx;

    /**
     * Invoke a method on an object with arguments
     * @param methodName valid method name of object
     * @param object the object on which method is invoked
     * @param paras  parameter for invocation
     * @return result object of invocation
     * @throws BeanEx on any invocation or reflection error
     */
    public Object invokeMethod(String methodName, Object object, Object ... paras) throws BeanEx;

    /**
     * Find a method of a certain name in a class
     * @param cls the class where to find the method
     * @param methodName valid name of public method
     * @return the method found
     * @throws BeanEx if method not found or other method/reflection error
     */
    public Method findMethod(Class<? extends Object> cls, String methodName) throws BeanEx;
}
