package inc.chaos.bean;

import java.util.List;
import java.util.Map;

/**
 * Utility operations working on Beans and JavaBeans particularly.
 * @see BeanUtilDefault
 * @see BeanEx
 * @see ClassUtil
 * @see ClassUtils
 * @see BeanHelper
 * @see BeanUtils
 */
public interface BeanUtil {

    /**
     * Set the value for a certain property of a bean.
     * @param bean valid bean object
     * @param property valid property name
     * @param value new value
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public void setProperty(Object bean, String property, Object value)
            throws BeanEx;

    /**
     * Get the value for a property from the bean.
     * @param bean valid bean object
     * @param property valid property name
     * @return the property value
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public Object getProperty(Object bean, String property) throws BeanEx;

    /**
     * Get all properties with name and value of a bean as a map.
     * @param bean valid bean object
     * @return Map of properties
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public Map<String, Object> getPropMap(Object bean) throws BeanEx;

    /**
     * Get all property names of a bean.
     * @param bean valid bean object
     * @return List of propertie names
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public List<String> getPropNames(Object bean) throws BeanEx;

    /**
     * Get all property names of a bean from the class.
     * @param beanClass valid bean object
     * @return List of propertie names
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public List<String> getPropNames(Class beanClass) throws BeanEx;

    /**
     * Get the class of a bean property.
     * @param bean valid bean
     * @param property name of property 
     * @return the class of property bean
     * @throws BeanEx for illegal or invalid properties or bean access errors 
     * or if the bean is null
     */
    public Class getPropType(Object bean, String property) throws BeanEx;

    /**
     * Get the property name adapted to match property definitions.
     * Verifies valid name, eventually fixing first letter capitalisation.
     * @param property the property name to be verified
     * @return valid property name as used in bean
     * @throws BeanEx for invalid names or bean access errors
     */
    public String getPropName(String property) throws BeanEx;
}
