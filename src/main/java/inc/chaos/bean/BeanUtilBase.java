package inc.chaos.bean;

/**
 * Base implementation of bean utilities - empty for now.
 * @see BeanEx
 * @see BeanUtil
 * @see BeanUtils
 * @see BeanHelper
 * @see BeanUtilDefault
 */
public abstract class BeanUtilBase implements BeanUtil {}
